/*
 * Bundles reservations, properties and owned residences with an ArrayList of display items of any
 * type. Holders can change that list in place, unlike the three read-only List fields.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned

class UiConversationsWrapper(
    val reservations: List<DomainReservation>,
    val properties: List<DomainProperty>,
    val myResidences: List<DomainPropertyOwned>,
    val displayItems: ArrayList<Any>
)
