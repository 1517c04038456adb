/*
 * Gathers what the voyage page needs into one immutable value: header and contact strings, the
 * contextual trip item, quick links, three card lists each paired with its own title, and the
 * domain property, property content and reservation carried alongside them.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem
import com.obvavan.mobile.redesign.stay.domain.UiTrip

/**
 * Only hasNotification has a default, false, so every other field must be passed when building
 * one. As a data class, its equality, hashCode and copy cover all fields, including the three
 * domain objects.
 */
data class UiVoyagePageContent(
        val confirmationNumber: String,
        val isChatAvailable: Boolean,
        val hasNotification: Boolean = false,
        val phoneNumber: String,
        val propertyCode: String,
        val email: String,
        val tripDates: String,
        val daysToGo: String,
        val propertyName: String,
        val propertyTitle: String,
        val backgroundImageUrl: String,
        val contextualItem: UiTrip.Contextual,
        val quickLinkItems: List<QuickLinkItem>,
        val domainProperty: DomainProperty,
        val propertyContent: PropertyContent,
        val domainReservation: DomainReservation,
        val exploreItems: List<UiExperiencesCard>,
        val exploreTitle: String,
        val thingsToDoItems: List<UiExperiencesCard>,
        val thingsToDoTitle: String,
        val perfectYourStayItems: List<UiCardWithIconAndText>,
        val perfectYourStayTitle: String,
        val viewAllText: String
)
