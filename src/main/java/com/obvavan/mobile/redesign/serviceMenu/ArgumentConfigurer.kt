package com.obvavan.mobile.redesign.serviceMenu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.NavMiscContent

/**
 * Configures a nav argument for kinds 0–7, or fills a LazyListScope for any other kind. The value
 * is cast per kind, so a mismatched receiver throws ClassCastException.
 */
class ArgumentConfigurer(
    val defaultValue: String?,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            // Kinds 0, 2, 3, 4 and 6 are identical, and so are 1, 5 and 7. Among the kinds 0–7,
            // only nullable tells them apart, and only 1, 5 and 7 allow null.
            0 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            1 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = true
            }
            2 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            3 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            4 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            5 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = true
            }
            6 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            7 -> (value as NavArgumentBuilder).apply {
                type = NavType.o
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = true
            }
            // Six row items; the trailing mask leaves the optional parameters at their defaults
            else -> LazyListScope.c(
                value as LazyListScope,
                6,
                null,
                ComposableLambdaImpl(262830208, NavMiscContent(this@ArgumentConfigurer.defaultValue, 3), true),
                6
            )
        }
    }
}
