package com.obvavan.mobile.features.residence.requests.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Unlike ResidenceRequestsPageContent, property is nullable here; raw bookings are carried
 * alongside the mapped allItems.
 */
data class UiResidentialRequestsPageContent(
    val property: DomainProperty?,

    val requestCount: Int,
    val bookingCount: Int,
    val homeAccessCount: Int,

    val viewPastButtonText: String,
    val filterButtonText: String,

    val allItems: List<ResidentialRequestsItem>,

    val rawCommonAreaBookings: List<CommonAreaBooking>
)
