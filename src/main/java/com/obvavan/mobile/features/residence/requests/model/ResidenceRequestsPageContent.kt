package com.obvavan.mobile.features.residence.requests.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class ResidenceRequestsPageContent(
    val property: DomainProperty,
    val resiRequests: List<ResiRequest?>,
    val commonAreaBookings: List<CommonAreaBooking>,
    val unitAccesses: ArrayList<HomeAccessEvent>,
    val propertyType: String,
    val userType: String,
)
