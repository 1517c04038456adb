/*
 * Turns a stay page UI model into one ActivityActionCallback action, chosen by actionType. The
 * action's arguments are read from the model's reservation and property data when invoke runs. As
 * a Function0 it fits wherever a no-argument handler is expected, and each invoke sends exactly
 * one action to the callback.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.redesign.stay.model.ContextualAction
import com.obvavan.mobile.redesign.stay.model.OpenItinerary
import com.obvavan.mobile.redesign.stay.model.StayUiModel

// actionType: 0 = contextual action, 1 = open itinerary, 2 = call property, otherwise chat or email
class StayActivityActionInvoker(
    private val actionType: Int,
    private val callback: ActivityActionCallback,
    private val model: StayUiModel
) : Function0<Unit> {

    /**
     * This constructor fixes actionType to 3, which falls into the else branch, so this form
     * always produces a chat or email action.
     */
    constructor(model: StayUiModel, callback: ActivityActionCallback) : this(3, callback, model)

    override fun invoke() {
        when (actionType) {
            0 -> {
                // Only the property name is changed, by lowercasing it. The CTA type comes from
                // the model's contextual item, and the other fields pass through unchanged.
                callback.onAction(
                    ContextualAction(
                        model.contextualItem.ctaType,
                        model.domainReservation.propertyName.lowercase(),
                        model.domainReservation.propertyCode,
                        model.domainReservation.propertyShortCode,
                        model.domainReservation.confirmationNumber,
                        model.domainProperty.residenceCode,
                        model.domainProperty.isResidenceProperty
                    )
                )
            }

            1 -> {
                callback.onAction(OpenItinerary(model.domainReservation.confirmationNumber))
            }

            2 -> {
                callback.onAction(CallActivityAction(model.domainProperty.phoneNumber))
            }

            else -> {
                // Chat wins when isChatAvailable is true and sends the property code. Otherwise
                // the property's email is sent, whatever its value.
                if (model.domainProperty.isChatAvailable) {
                    callback.onAction(ChatActivityAction(model.domainReservation.propertyCode))
                } else {
                    callback.onAction(EmailActivityAction(model.domainProperty.email))
                }
            }
        }
    }
}
