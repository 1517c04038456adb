/*
 * Holds one top-level composable lambda, created once when the file loads, that wraps
 * GlobalSettingsItemContent(20).
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

public val guestsScreenContent: ComposableLambdaImpl = ComposableLambdaImpl(
    -758190378,
    GlobalSettingsItemContent(20),
    false,
)
