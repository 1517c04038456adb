/*
 * Holds the booking page content in domain types; UiResidenceBookFacilityPageContent uses the same
 * types for its dates, hours and bookings.
 */
package com.obvavan.mobile.features.residence.bookFacility.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMCommonAreaTermsAndConditions
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacility
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiOpenHours
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

import org.joda.time.LocalDate

/**
 * Existing bookings are held twice, grouped by Joda LocalDate and as plain strings. Facility and
 * terms may be null, and every other field is required.
 */
data class ResidenceBookFacilityPageContent(
    val facility: ResiFacility?,
    val property: DomainProperty,
    val availableDates: List<AvailableDate>,
    val termsAndConditions: MCMCommonAreaTermsAndConditions?,
    val existingBookings: Map<LocalDate, List<ExistingBooking>>,
    val existingBookingsList: List<String>,
    val openHours: List<ResiOpenHours>,
    val maximumDuration: Int,
    val propertyType: String,
    val userType: String,
)
