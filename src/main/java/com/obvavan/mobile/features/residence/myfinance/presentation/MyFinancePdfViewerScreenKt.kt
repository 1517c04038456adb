/*
 * Holds one composable lambda, created once when the file loads, whose body is a
 * KoinDefinitionDispatcher.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal val pdfViewerLambda: ComposableLambda = composableLambdaInstance(2007280275, false, KoinDefinitionDispatcher(0));
