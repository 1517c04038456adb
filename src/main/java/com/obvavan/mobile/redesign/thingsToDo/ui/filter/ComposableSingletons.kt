/*
 * Holds one composable lambda instance as a static field, created once when the object is first
 * loaded.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.filter

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.obvavan.mobile.redesign.stay.StayModuleDefinition

object `ComposableSingletons$ThingsToDoFilterBottomSheetComposableKt` {

    @JvmField
    val composableLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(-265907805, false, StayModuleDefinition(0.toByte(), 26))
}
