/*
 * Builds one top-level untracked composable lambda once, with a fixed key and
 * PrivateJetComposables(16) as its body.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables

val fsCountryBottomSheetLambda = composableLambdaInstance(
    key = 1114052822,
    tracked = false,
    block = PrivateJetComposables(16)
)
