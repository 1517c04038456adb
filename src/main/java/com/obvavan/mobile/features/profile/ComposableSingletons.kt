package com.obvavan.mobile.features.profile

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.obvavan.mobile.features.mobileKey.KoinFactoryDispatcher

// Shared composable lambda instance used by the profile top banner.
object `ComposableSingletons$ProfileTopBannerKt` {
    @JvmField
    val topBannerLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(1110077502, KoinFactoryDispatcher(21), false)
}
