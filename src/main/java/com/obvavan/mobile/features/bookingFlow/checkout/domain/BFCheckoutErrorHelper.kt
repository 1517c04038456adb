/*
 * Looks up the localized validation message for a checkout row, returning text only when the row
 * is flagged in the error set and is one the lookup knows.
 */
package com.obvavan.mobile.features.bookingFlow.checkout.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class BFCheckoutErrorHelper(
    private val textProvider: TextRepository
) {
    fun getErrorMessage(itemId: String, viewsWithErrorSet: Set<String>): String? = if (viewsWithErrorSet.contains(itemId)) {
        // Matches fixed literal IDs; any other flagged ID yields null.
        when (itemId) {
            "ADD_MAIN_DETAILS_ID" -> textProvider.getPlain("bookingFlow", "missingMainGuestDetails")
            "ADD_TRAVEL_AGENT_ID" -> textProvider.getPlain("bookingFlow", "missingTravelAgentDetails")
            "ADD_CREDIT_CARD_ID" -> textProvider.getPlain("bookingFlow", "missingCreditCard")
            "TERM_AND_COND_CHECKBOX_ID" -> textProvider.getPlain("bookingFlow", "pleaseAcceptTermsAndCond")
            else -> null
        }
    } else {
        null
    }
}
