/*
 * Provides two reusable composable lambdas that are created when the object loads. Each is keyed
 * by a fixed integer and wraps a ComposableSingletonLambda without tracking.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSingletonLambda

object ComposableSingletonsGuestCalendarKt {

    val lambda1: ComposableLambda = composableLambdaInstance(-1571075383, false, ComposableSingletonLambda(9))

    val lambda2: ComposableLambda = composableLambdaInstance(881362302, false, ComposableSingletonLambda(10))
}
