/*
 * Holds the display-ready state of the residence requests page: the property, per-tab counts,
 * button labels, the tab lists, and the unmapped common-area bookings.
 */
package com.obvavan.mobile.features.residence.requests.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.features.residence.adapter.UiResiList

/**
 * The property is nullable, while counts and labels are already computed values rather than
 * derived here.
 */
data class UiResidentialRequestsPageContent(
    val property: DomainProperty?,

    val requestCount: Int,
    val bookingCount: Int,
    val homeAccessCount: Int,

    val viewPastButtonText: String,
    val filterButtonText: String,

    /** One UiResiList per tab: requests, bookings, home access. */
    val allItems: List<UiResiList>,

    val rawCommonAreaBookings: List<CommonAreaBooking>
)
