/*
 * Sends a screen-view analytics event for the credit card details form, tagged with the
 * reservation's analytics parameters.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import kotlinx.coroutines.launch

fun CreditCardViewModel.trackCreditCardDetailsScreen() {
    viewModelScope.launch {
        val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, "")?.let {
            it.reservationAnalyticsParams()
        }
        // Unlike the submit and error events, nothing is tracked when no reservation data is
        // found.
        reservation?.let {
            mutableMapOf<String, String?>().apply {
                putAll(it)
                put("event_name", "form_view")
                put("form_name", "App - Yacht: Credit Card Details")
                put("screen_title", "yacht:arrival_checklist:credit_card_details")
                analyticsManager.trackScreen("yacht:arrival_checklist:credit_card_details", this)
            }
        }
    }
}
