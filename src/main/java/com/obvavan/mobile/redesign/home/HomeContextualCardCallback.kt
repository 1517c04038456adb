/*
 * Wraps another ActivityActionCallback so that every action from the contextual card first logs a
 * home interaction event and is then passed on unchanged.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.runtime.MutableState
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.home.model.toScreenKey

class HomeContextualCardCallback(
    private val fragment: HomeScreenFragment,
    private val callback: ActivityActionCallback,
    private val introCardState: MutableState<IntroCardState?>
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        // The detail is the screen key of the intro card's current action, read at call time, or
        // an empty string when there is no state or no action.
        fragment.homeViewModel.analyticsManager.trackEvent(
            "interaction",
            mapOf(
                "interaction_type" to "home",
                "interaction_name" to "contextual card",
                "interaction_detail" to (introCardState.value?.action?.toScreenKey()
                    ?: ""),
                "screen_title" to "home"
            )
        )
        // Tracking runs before forwarding, so the logged detail reflects the card state before the
        // wrapped handler can change it.
        callback.onAction(action)
    }
}
