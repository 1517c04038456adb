/*
 * Exposes one shared, untracked composable lambda instance with a fixed key, built once from a
 * GlobalSettingsItemContent block.
 */
package com.obvavan.mobile.redesign.dining

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

val diningDetailPageComposable = composableLambdaInstance(
    key = -597989205,
    tracked = false,
    block = GlobalSettingsItemContent(8)
)
