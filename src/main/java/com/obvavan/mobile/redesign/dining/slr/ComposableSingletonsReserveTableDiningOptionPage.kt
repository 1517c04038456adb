/*
 * Holds one composable lambda, built once with a fixed key, tracked set to false and a
 * GlobalSettingsItemContent body, then reused on every read.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

internal object ComposableSingletonsReserveTableDiningOptionPage {
  val lambda1 = composableLambdaInstance(
    -1773068393,
    false,
    GlobalSettingsItemContent(12),
  )


}
