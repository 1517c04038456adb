/*
 * Keeps two composable lambdas as object fields, so each is created once and reused. Each one
 * wraps a ComposableSingletonLambda under a fixed key with tracking off.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSingletonLambda

object ComposableSingletonsEndlessItineraryComposableKt {

    val lambda1: ComposableLambda = composableLambdaInstance(1113715996, false, ComposableSingletonLambda(5))

    val lambda2: ComposableLambda = composableLambdaInstance(199476691, false, ComposableSingletonLambda(6))
}
