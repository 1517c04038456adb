/*
 * Serves as a combiner for a messages list and a reservations list. It returns the messages
 * unchanged and, as a side effect, rebuilds the view model's fetchedEmbeddedChats map from
 * property code to department value, using only yacht reservations grouped by chat property code,
 * or by short code when that is empty.
 */
package com.obvavan.mobile.features.chat.presentation

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.features.propertychat.presentation.model.FSChatIntentStayContext
import com.obvavan.mobile.features.propertychat.presentation.model.stayContextOf
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

internal class ChatDepartmentMerger(private val viewModel: ChatFsViewModel) :
    (List<*>, List<DomainReservation>) -> List<*> {

    override fun invoke(
        messages: List<*>,
        reservations: List<DomainReservation>
    ): List<*> {
        val entryPoints = viewModel.fetchedEmbeddedChats
        val strategy = viewModel.reservationStateUseCase
        val eligibleDepartments = reservations
            .filter { it.reservationType == ReservationType.YACHT }
            .groupBy { it.chatPropertyCode.ifEmpty { it.propertyShortCode } }
            .mapValues { (_, group) ->
                // Prefer an in-stay reservation for the property, else its first one
                val reservation = group.firstOrNull { res ->
                    strategy.execute(res).stayContextOf() == FSChatIntentStayContext.IN_STAY
                } ?: group.firstOrNull()
                // IN_STAY maps to FrontDesk, and the other two contexts map to GuestRelations; for
                // example, a property with one pre-stay and one in-stay booking picks the in-stay
                // one and gets FrontDesk.
                when (reservation?.let { strategy.execute(it).stayContextOf() }) {
                    FSChatIntentStayContext.IN_STAY -> DepartmentType.FrontDesk.value
                    FSChatIntentStayContext.PRE_STAY_OR_POST_STAY -> DepartmentType.GuestRelations.value
                    FSChatIntentStayContext.OUT_OF_HOTEL -> DepartmentType.GuestRelations.value
                    null -> null
                }
            }
            .filterValues { it != null }
            .mapValues { it.value!! }

        // Cleared before filling, so properties with no yacht reservation left drop out; the same
        // map instance is kept because the fragment callback reads it later.
        entryPoints.clear()
        entryPoints.putAll(eligibleDepartments)
        return messages
    }
}
