/*
 * Turns a navigation argument into a String argument with a fixed default, or fills a lazy list
 * with one-time-code digit boxes, choosing the job by the integer kind given at construction. One
 * instance is passed around as a plain function, so the caller picks the receiver, and the kind
 * must match it: kinds 0 to 7 expect a NavArgumentBuilder and every other kind expects a
 * LazyListScope.
 */
package com.obvavan.mobile.redesign.serviceMenu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.otpDigitItem

/**
 * defaultValue serves as the argument default in the navigation branches and as the text handed to
 * every digit item in the list branch.
 */
class ArgumentConfigurer(
    val defaultValue: String?,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Kinds 0, 2, 3, 4 and 6 give a non-nullable String argument and kinds 1, 5 and 7 a
        // nullable one; any other kind, negative ones included, takes the list branch, and a
        // receiver of the wrong type fails its cast with ClassCastException.
        when (kind) {
            0 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            1 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = true
            }
            2 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            3 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            4 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            5 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = true
            }
            6 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = false
            }
            7 -> (value as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = this@ArgumentConfigurer.defaultValue
                nullable = true
            }
            // Six row items, one OTP digit box each
            else -> (value as LazyListScope).items(6, itemContent = otpDigitItem(this@ArgumentConfigurer.defaultValue.orEmpty()))
        }
    }
}
