/*
 * Holds one composable lambda instance, created once with a fixed key and no tracking, wrapping
 * GlobalSettingsItemContent(19).
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

object ComposableSingletonsMyStaysScreenKt {
    @JvmField
    val lambda1 = composableLambdaInstance(1371159605, false, GlobalSettingsItemContent(19))
}
