package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

/**
 * One lambda instance, built when this object first loads and then shared.
 */
object ComposableSingletonsMyStaysScreenKt {
    @JvmField
    val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(1371159605, GlobalSettingsItemContent(19), false)
}
