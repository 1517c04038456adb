/*
 * Builds the time field's untracked composable lambdas once, at top-level initialization, each
 * with its own fixed key; two are kept in properties.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables
import com.obvavan.mobile.search.presentation.SearchModuleDefinition

/**
 * run returns its last expression, so this property holds the PrivateJetComposables(17) lambda,
 * not the first one built.
 */
val fsTimeFieldFirstLambda = run {
    // Built but not kept
    composableLambdaInstance(
        key = -137138760,
        tracked = false,
        block = SearchModuleDefinition(15)
    )
    composableLambdaInstance(
        key = -1309271680,
        tracked = false,
        block = PrivateJetComposables(17)
    )
}

/**
 * also returns its receiver, so this property holds the PrivateJetComposables(18) lambda and the
 * results built inside the block are dropped.
 */
val fsTimeFieldSecondLambda = composableLambdaInstance(
    key = 589491753,
    tracked = false,
    block = PrivateJetComposables(18)
).also {
    // The remaining singleton lambdas of this file are built but not kept
    composableLambdaInstance(
        key = 1448007306,
        tracked = false,
        block = SearchModuleDefinition(16)
    )
    composableLambdaInstance(
        key = 106312700,
        tracked = false,
        block = SearchModuleDefinition(17)
    )
}
