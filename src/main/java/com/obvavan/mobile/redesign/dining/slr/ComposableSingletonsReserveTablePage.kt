/*
 * Holds five composable lambdas as fields of this object, each built once when the object is first
 * used and returned unchanged on every later read.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

internal object ComposableSingletonsReserveTablePage {
  /**
   * Each lambda here has its own key, passes false as the tracked flag and wraps a
   * GlobalSettingsItemContent built with a different argument, 13 through 17.
   */
  val lambda1 = composableLambdaInstance(
    -1866461994,
    false,
    GlobalSettingsItemContent(13),
  )


  val lambda2 = composableLambdaInstance(
    -1194542282,
    false,
    GlobalSettingsItemContent(14),
  )


  val lambda3 = composableLambdaInstance(
    -971169194,
    false,
    GlobalSettingsItemContent(15),
  )


  val lambda4 = composableLambdaInstance(
    -2090357400,
    false,
    GlobalSettingsItemContent(16),
  )


  val lambda5 = composableLambdaInstance(
    -1581578586,
    false,
    GlobalSettingsItemContent(17),
  )


}
