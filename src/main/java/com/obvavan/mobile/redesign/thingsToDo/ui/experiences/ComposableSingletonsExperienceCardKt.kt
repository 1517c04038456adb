/*
 * Holds one shared composable lambda built with a fixed key and tracking off, wrapping the
 * singleton body it runs.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsExperienceCardKt {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -643469474,
            false,
            `ComposableSingletons$ExperienceCardKt$1`.INSTANCE,
        )
}
