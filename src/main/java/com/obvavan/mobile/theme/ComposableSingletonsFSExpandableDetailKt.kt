/*
 * Wraps a PrivateJetComposables instance as one composable lambda, created once at top level and
 * exposed as a plain field.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables

@JvmField
val expandableDetailLambda = composableLambdaInstance(
    18401471,
    false,
    PrivateJetComposables(15)
)
