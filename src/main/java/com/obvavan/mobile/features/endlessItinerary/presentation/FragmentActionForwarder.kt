/*
 * Adapts the fragment to ActivityActionCallback by passing each received action unchanged to its
 * handleAction.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

class FragmentActionForwarder(
    val fragment: EndlessItineraryComposeFragment
) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        fragment.handleAction(action)
    }
}
