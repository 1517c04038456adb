/*
 * Filters property lists for the conversation flow. Two in-memory filters drop private jets and
 * yachts. A third filter waits on the reservation repository of the given
 * GetChatConversationsUseCase.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import io.reactivex.Single

internal class PropertyFilterFunction (val useCase: GetChatConversationsUseCase) {

    val propertiesFilter : List<DomainProperty>.() -> List<DomainProperty> = {
        filterNot {
            it.isPrivateJet
        }
    }

    val yachtsFilter : List<DomainProperty>.() -> List<DomainProperty> = {
        filterNot {
            it.isYacht
        }
    }

    /**
     * Emits the receiver list unchanged once the first reservation list arrives. If the
     * reservation stream completes empty, toSingle fails with NoSuchElementException.
     */
    val propertiesFilter2 : List<DomainProperty>.() -> Single<List<DomainProperty>> = {
        val properties = this
        useCase.reservationRepository.getAllReservationForDisplay()
            .firstElement().toSingle()
            // Keep only reservations at one of the given properties
            .map { reservations -> ChatConversationsFunction(properties).hotelsFilterFunction(reservations) }
            .flatMap {
                Single.just(properties)
            }
    }
}
