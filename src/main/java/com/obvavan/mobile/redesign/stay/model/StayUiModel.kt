/*
 * Groups a reservation, a property, property content, a shop URL, section titles and item lists
 * into one data class value, and ownedProperty is its only nullable field. The explore,
 * things-to-do, perfect-your-stay, info-page and recommendation collections are star-projected, so
 * their elements come out typed as Any? and readers must check or cast each one.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem
import com.obvavan.mobile.redesign.stay.domain.UiTrip.Contextual

data class StayUiModel(
    val contextualItem: Contextual,
    val quickLinkItems: List<QuickLinkItem>,
    val exploreItems: List<*>,
    val exploreTitle: String,
    val thingsToDoItems: List<*>,
    val thingsToDoTitle: String,
    val viewAllText: String,
    val perfectYourStayItems: List<*>,
    val perfectYourStayTitle: String,
    val domainReservation: DomainReservation,
    val domainProperty: DomainProperty,
    val propertyContent: PropertyContent,
    val shopUrl: String,
    val infoPages: ArrayList<*>,
    val ownedProperty: DomainPropertyOwned?,
    val recommendations: ArrayList<*>,
    val isFullyLoaded: Boolean,
)
