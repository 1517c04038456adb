package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.search.presentation.SearchModuleDefinition

/**
 * also returns its receiver unchanged, so this value is the first instance and not either one
 * built inside the block.
 */
val fsDropdownFieldLambda = composableLambdaInstance(
    key = 1258114340,
    tracked = false,
    block = SearchModuleDefinition(11)
).also {
    // The remaining singleton lambdas of this file are built but not kept
    composableLambdaInstance(
        key = 2137131530,
        tracked = false,
        block = SearchModuleDefinition(12)
    )
    composableLambdaInstance(
        key = 1900567172,
        tracked = false,
        block = SearchModuleDefinition(13)
    )
}
