/*
 * Holds three composable lambdas created once as fields of this object, so every read returns the
 * same instance; each pairs a fixed key with tracked set to false and a GlobalSettingsItemContent
 * body.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

internal object ComposableSingletonsReserveTableCreditCardPage {
  val lambda1 = composableLambdaInstance(
    -1917137747,
    false,
    GlobalSettingsItemContent(9),
  )


  val lambda2 = composableLambdaInstance(
    -1940053531,
    false,
    GlobalSettingsItemContent(10),
  )


  val lambda3 = composableLambdaInstance(
    -162704217,
    false,
    GlobalSettingsItemContent(11),
  )


}
