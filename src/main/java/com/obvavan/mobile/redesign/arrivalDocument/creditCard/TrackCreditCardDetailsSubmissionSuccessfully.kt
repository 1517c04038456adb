/*
 * Sends a form-submit analytics event for the credit card details form from a viewModelScope
 * coroutine.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import kotlinx.coroutines.launch

fun CreditCardViewModel.trackCreditCardDetailsSubmissionSuccessfully() {
    viewModelScope.launch {
        val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, "")?.let {
            it.reservationAnalyticsParams()
        }
        mutableMapOf<String, String?>().apply {
            // Reservation parameters are added when found, but the event is sent either way; the
            // fixed keys are put last, so they overwrite same-named reservation keys.
            reservation?.let { reservationData -> putAll(reservationData) }
            put("event_name", "form_submit")
            put("form_name", "App - Yacht: Credit Card Details")
            analyticsManager.trackEvent("form_submit", this)
        }
    }
}
