/*
 * Provides null-tolerant Bundle access and a typed Serializable lookup that chooses its getter by
 * SDK level.
 */
package com.obvavan.mobile.extensions.data

import android.os.Build
import android.os.Bundle
import java.io.Serializable

fun Bundle?.orEmpty(): Bundle = this ?: Bundle.EMPTY

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(
            key,
            T::class.java
        )

        else -> {
            // Before API 33 the untyped getter is used, so a stored value of another type yields
            // null through the safe cast.
            @Suppress("DEPRECATION") getSerializable(key) as? T
        }
    }
}
