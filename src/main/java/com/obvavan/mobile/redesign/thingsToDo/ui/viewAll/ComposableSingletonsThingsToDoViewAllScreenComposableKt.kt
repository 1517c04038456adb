/*
 * Holds two stored composable lambdas, lambda_1 and lambda_2, which both render
 * ThingsToDoViewAllPreview and skip that work when nothing has changed.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsThingsToDoViewAllScreenComposableKt {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            165148518,
            false
        ) { composer: Composer, i: Int ->
            if ((i and 0xb) != 2 || !composer.skipping) {
                ThingsToDoViewAllScreenComposableKt.ThingsToDoViewAllPreview(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            808613580,
            false
        ) { composer: Composer, i: Int ->
            if ((i and 0xb) != 2 || !composer.skipping) {
                ThingsToDoViewAllScreenComposableKt.ThingsToDoViewAllPreview(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function2<Composer, Int, Unit>
}
