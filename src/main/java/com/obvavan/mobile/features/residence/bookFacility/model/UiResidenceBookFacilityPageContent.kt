/*
 * Holds the booking page state in display form: strings for texts, flags for which sections show,
 * and dates, hours and bookings in the same types as ResiAvailableBookingDatesHelper output and
 * ResidenceBookFacilityPageContent.
 */
package com.obvavan.mobile.features.residence.bookFacility.model

import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiOpenHours
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

import org.joda.time.LocalDate

/**
 * availableDates is a mutable ArrayList, and operatingHours is a nullable ArrayList whose element
 * type is not checked here.
 */
data class UiResidenceBookFacilityPageContent(
    val title: String,
    val description: String,
    val property: DomainProperty,
    val operatingHours: ArrayList<*>?,
    val location: String,
    val chargesDescription: String,
    val termsAndConditionsDescription: String,
    val shouldShowBorderedSection: Boolean,
    val availableDates: ArrayList<AvailableDate>,
    val openHours: List<ResiOpenHours>,
    val existingBookings: Map<LocalDate, List<ExistingBooking>>,
    val existingBookingsList: List<String>,
    val showTimeSelector: Boolean,
    val maximumDuration: Int,
    val attachments: List<Attachment>
)
