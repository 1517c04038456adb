/*
 * Creates four composable lambdas once at file level, so every use shares the same instance
 * instead of building a new lambda each time.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.FinancePaymentContent
import com.obvavan.mobile.features.signOut.presentation.KoinDefinitionDispatcher

// Shared composable lambdas used by the global settings screen
val firstLambda = composableLambdaInstance(
    1539098228,
    false,
    FinancePaymentContent(28)
)

val secondLambda = composableLambdaInstance(
    647191719,
    false,
    KoinDefinitionDispatcher(0.toByte(), 15)
)

val thirdLambda = composableLambdaInstance(
    1501786749,
    false,
    FinancePaymentContent(29)
)

/**
 * Each call passes a fixed key, false as the tracked flag, and the block to wrap.
 */
val fourthLambda = composableLambdaInstance(
    -1257849610,
    false,
    GlobalSettingsItemContent(0)
)
