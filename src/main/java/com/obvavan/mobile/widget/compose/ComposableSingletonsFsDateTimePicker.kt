/*
 * Builds four untracked composable lambdas, each once at top-level initialization, each with its
 * own fixed key. Their bodies are PrivateJetComposables 21 to 24, in declaration order from first
 * to fourth.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables

val fsDateTimePickerFirstLambda = composableLambdaInstance(
    key = 220050478,
    tracked = false,
    block = PrivateJetComposables(21)
)

val fsDateTimePickerSecondLambda = composableLambdaInstance(
    key = -1854182676,
    tracked = false,
    block = PrivateJetComposables(22)
)

val fsDateTimePickerThirdLambda = composableLambdaInstance(
    key = -1905188633,
    tracked = false,
    block = PrivateJetComposables(23)
)

val fsDateTimePickerFourthLambda = composableLambdaInstance(
    key = 1916543013,
    tracked = false,
    block = PrivateJetComposables(24)
)
