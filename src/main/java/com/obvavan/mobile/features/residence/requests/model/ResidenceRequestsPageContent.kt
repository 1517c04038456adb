package com.obvavan.mobile.features.residence.requests.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiUnitAccess
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Requests, common-area bookings and unit accesses of one owned property (the last 45 days and
 * later), with the property and the user's customer type and the MCM property type.
 */
data class ResidenceRequestsPageContent(
    val property: DomainProperty,
    val resiRequests: List<ResiRequest>,
    val commonAreaBookings: List<CommonAreaBooking>,
    val unitAccesses: List<ResiUnitAccess>,
    val propertyType: String,
    val customerType: String,
)
