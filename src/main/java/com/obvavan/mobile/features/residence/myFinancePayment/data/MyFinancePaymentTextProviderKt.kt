package com.obvavan.mobile.features.residence.myFinancePayment.data

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal for providing text provider through the composition tree.
 * Usage:
 * ```
 * CompositionLocalProvider(LocalTextProvider provides textProvider) {
 *     MyComposable()
 * }
 * ```
 */
@SuppressLint("CompositionLocalNaming")
val LocalTextProvider = staticCompositionLocalOf<MyFinancePaymentTextProvider> {
    // Static local: reading it without a provider throws, and replacing the value recomposes
    // everything inside the provider.
    error("MyFinancePaymentTextProvider not provided! Ensure CompositionLocalProvider is set up.")
}
