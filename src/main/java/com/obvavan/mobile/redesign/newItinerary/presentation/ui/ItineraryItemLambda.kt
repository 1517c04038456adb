/*
 * Draws one piece of the itinerary's top area from ItineraryUiModel, choosing by mode which
 * composable to show and wiring each clickable part to the shared onAction callback.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.VerificationEventCallback
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.StayDetailsHeader

// Mode 0: top bar item, mode 1: stay details header item, otherwise: top app bar actions.
class DefinitionDispatcher(
    private val model: ItineraryUiModel,
    private val onAction: (ItineraryAction) -> Unit,
    private val mode: Int
) {
    /**
     * Always picks mode 2, which falls to the else branch that draws the top app bar actions.
     */
    constructor(onAction: (ItineraryAction) -> Unit, model: ItineraryUiModel) : this(model, onAction, 2)

    /**
     * receiver is never read; the output depends only on model, onAction and mode.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                ItineraryTopBar(
                    model,
                    null,
                    onAction = onAction
                )
            }

            1 -> {
                // remember keyed on onAction keeps the same callback object across recompositions
                // and builds a new one only when onAction changes.
                val onProfileClick = remember(onAction) { VerificationEventCallback(16, onAction) }
                StayDetailsHeader(
                    model.stayDetails,
                    null,
                    onProfileClick
                )
            }

            else -> {
                val onClick1 = remember(onAction) { VerificationEventCallback(22, onAction) }
                IconButton(
                    onClick = onClick1
                ) {
                    // The icon content object is built and called at once inside the button's
                    // content slot.
                    TopBarIconContent(model, 2)()
                }
                val onClick2 = remember(onAction) { VerificationEventCallback(23, onAction) }
                IconButton(
                    onClick = onClick2
                ) {
                    TopBarIconContent(model, 3)()
                }
            }
        }
    }
}
