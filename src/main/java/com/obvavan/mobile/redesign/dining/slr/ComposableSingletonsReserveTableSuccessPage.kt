/*
 * Holds one composable lambda built once with a fixed key and tracked set to false, whose body is
 * a ModuleDefinitionDispatcher made from a zero byte and 7.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.modules.propertyContent.ModuleDefinitionDispatcher

internal object ComposableSingletonsReserveTableSuccessPage {
  val lambda1 = composableLambdaInstance(
    2047572771,
    false,
    ModuleDefinitionDispatcher(0.toByte(), 7),
  )


}
