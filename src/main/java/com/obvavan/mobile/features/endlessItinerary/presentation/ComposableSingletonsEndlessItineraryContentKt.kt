/*
 * Holds two shared composable lambdas that are built once with composableLambdaInstance. Each
 * pairs a fixed key with an untracked ComposableSingletonLambda selected by number.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSingletonLambda

object ComposableSingletonsEndlessItineraryContentKt {

    val lambda1: ComposableLambda = composableLambdaInstance(-381010235, false, ComposableSingletonLambda(7))

    val lambda2: ComposableLambda = composableLambdaInstance(851184890, false, ComposableSingletonLambda(8))
}
