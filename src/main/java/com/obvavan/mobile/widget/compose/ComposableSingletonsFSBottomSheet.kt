/*
 * Builds one top-level untracked composable lambda once, with a fixed key and
 * SearchModuleDefinition(10) as its body.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.search.presentation.SearchModuleDefinition

val fsBottomSheetLambda = composableLambdaInstance(
    key = 1587221405,
    tracked = false,
    block = SearchModuleDefinition(10)
)
