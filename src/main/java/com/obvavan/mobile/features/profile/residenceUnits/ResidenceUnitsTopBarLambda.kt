package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.widget.compose.FSTopAppBar

/**
 * Top app bar for the units screen. It shows the state's title and routes the back button to the
 * listener.
 */
class ResidenceUnitsTopBarLambda(
    @JvmField val state: UiProfileResidenceUnits,
    @JvmField val listener: ProfileResidenceUnitsListener,
) {
    @Composable
    operator fun invoke() {
        // The back reference is remembered, so the bar gets the same function object across
        // recompositions until the listener instance changes.
        val backClick = remember(listener) { listener::onBack }
        // The title is read from the captured state, so a title change needs a new state and a
        // new lambda.
        FSTopAppBar(title = state.title, onNavigationClick = backClick)
    }
}
