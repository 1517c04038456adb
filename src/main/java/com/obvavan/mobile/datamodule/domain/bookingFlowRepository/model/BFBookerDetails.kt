/*
 * Booker contact details; the travel agency fields and address default to null, and email
 * notification defaults to enabled.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry

data class BFBookerDetails(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val travelAgency: String? = null,
    val travelAgentId: String? = null,
    val address: DomainUserCountry? = null,
    val sendEmailNotification: Boolean = true
    )
