/*
 * Opens the pre-arrival form for the reservation's confirmation number, then records an
 * "interaction" analytics event through the fragment's view model. The event carries the
 * property's code and type and the reservation's in-stay status.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.reservationInfo.presentation.model.UiReservationInfo
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormActivity

class ArrivalDetailsAction(
    private val fragment: ReservationInfoFragment,
    private val info: UiReservationInfo,
    private val reservation: DomainReservation,
) : () -> Unit {
    override fun invoke() {
        // When the fragment has no activity, the whole block is skipped, so the form does not open
        // and no event is tracked.
        fragment.activity?.let { activity ->
            fragment.startActivity(PreArrivalFormActivity.createIntent(activity, info.resConfirmNumber))

            val model = fragment.viewModel
            val code = reservation.propertyCode
            val type = reservation.propertyType.name
            val status = inStayStatus(reservation)
            val map = HashMap<String, String>()
            map["interaction_type"] = "reservation details"
            map["interaction_name"] = "arrival details"
            map["interaction_detail"] = "arrival details"
            map["property_code"] = code
            map["property_type"] = type
            // Both stay keys carry the one value returned by inStayStatus.
            map["upcoming_stay"] = status
            map["stay_status"] = status
            map["event_name"] = "interaction"
            map["screen_title"] = "reservation_details"
            model.analyticsManager.trackEventMap("interaction", map)
        }
    }
}
