package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.redesign.home.v2.HomeV2DefinitionDispatcher

// ============================================================================
// Composable Lambdas
// ============================================================================

val itineraryScreenLambda: ComposableLambda =
    composableLambdaInstance(1208790622, false, HomeV2DefinitionDispatcher(17))
