package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A single shared lambda instance, and its key must stay stable across builds.
 */
val `fragmentComposable-493245783` = ComposableLambdaImpl(
    -493245783,
    false,
    SuccessBottomSheetContent(),
)
