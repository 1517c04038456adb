/*
 * Picks a department value from the user's reservations. With no yacht reservation, the result is
 * an empty string. If any yacht reservation's state maps to an in-stay context, the result is the
 * front desk value; otherwise it is guest relations. getDepartmentType loads the display
 * reservations and passes them to determineDepartmentType, which can also be called directly with
 * a list.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.features.propertychat.presentation.model.FSChatIntentStayContext
import com.obvavan.mobile.features.propertychat.presentation.model.toFSChatIntentStayContext
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import kotlinx.coroutines.rx2.await

class GetDepartmentTypeUseCase(
    private val getReservationUseCase: GetReservationUseCase,
    private val getReservationStateUseCase: GetReservationStateUseCase
) {
    suspend fun getDepartmentType(): String {
        // await suspends until the Single emits and rethrows its error, so a failed load reaches
        // the caller.
        val reservations = getReservationUseCase.getAllReservationForDisplaySingle().await()
        return determineDepartmentType(reservations)
    }

    fun determineDepartmentType(reservations: List<DomainReservation>): String {
        val yachtReservations = mutableListOf<DomainReservation>()
        reservations.forEach { reservation ->
            if (reservation.reservationType == ReservationType.YACHT) {
                yachtReservations.add(reservation)
            }
        }
        if (yachtReservations.isEmpty()) return ""
        return if (yachtReservations.isNotEmpty()) {
            // any stops at the first in-stay match, so the remaining reservations are not checked.
            val isInStay = yachtReservations.any { reservation ->
                getReservationStateUseCase.execute(reservation)
                    .toFSChatIntentStayContext() == FSChatIntentStayContext.IN_STAY
            }
            if (isInStay) {
                DepartmentType.FrontDesk.value
            } else {
                DepartmentType.GuestRelations.value
            }
        } else {
            DepartmentType.GuestRelations.value
        }
    }
}
