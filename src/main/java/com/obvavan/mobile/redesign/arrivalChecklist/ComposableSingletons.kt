/*
 * Holds one composable lambda, created once and then reused, that shows a TopSnackBar with empty
 * text.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val `lambda-1`: ComposableLambda = composableLambdaInstance(1535353490, false, @Composable {
        TopSnackBar(text = "")
    })
}
