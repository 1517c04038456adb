/*
 * Turns a tap on an intro card into home screen events. It always sends a tracking event keyed by
 * the card's action first, and then forwards the activity action itself when that action maps to a
 * home screen event.
 */
package com.obvavan.mobile.redesign.home.v2.presentation.ui

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.redesign.home.model.toScreenKey
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent
import com.obvavan.mobile.redesign.home.v2.presentation.toHomeScreenEvent

internal class IntroCardActivityCallback(
    val onEvent: (HomeScreenEvent) -> Unit,
    val cardAction: IntroCardAction
) : ActivityActionCallback {
    override fun onAction(activityAction: ActivityAction) {
        // For example, NotSignedIn tracks "signin", NoStay tracks "select_destination", and both
        // SingleResidence and MultipleResidences track "my_residences".
        val screenKey = when {
            cardAction == IntroCardAction.NotSignedIn -> "signin"
            cardAction == IntroCardAction.NoStay -> "select_destination"
            cardAction == IntroCardAction.SingleResidence ||
                cardAction == IntroCardAction.MultipleResidences -> "my_residences"
            else -> {
                // Any other action uses its own screen key, and a null or blank key falls back to
                // "select_destination".
                val key = cardAction.toScreenKey() ?: ""
                key.ifBlank { "select_destination" }
            }
        }
        onEvent.invoke(HomeScreenEvent.TrackContextualCardClick(screenKey))
        // When the mapping returns null, only the tracking event is sent.
        activityAction.toHomeScreenEvent()?.let(onEvent)
    }
}
