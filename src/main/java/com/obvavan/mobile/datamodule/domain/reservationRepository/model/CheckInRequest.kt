/*
 * Holds the values submitted for a mobile check-in on one reservation: guest identity and contact
 * details, arrival time in two formats, registration card text, device and billing data and
 * property codes, all as one immutable value.
 */
package com.obvavan.mobile.datamodule.domain.reservationRepository.model

/**
 * Six fields have defaults (noMarketing, deviceType, inChina, app, activityName and
 * sendPropertyToAM), so callers must pass every other field. Only app and billingInfo are
 * nullable, and app is null only when a caller passes null explicitly.
 */
data class CheckInRequest(
    val local: String,
    val email: String,
    val arrivalTime: String,
    val arrivalTimeKmp: String,
    val noMarketing: Boolean = true,
    val flightNumber: String,
    val registrationCardText: List<String>,
    val deviceToken: String,
    val deviceType: String = "android",
    val inChina: Boolean = false,
    val app: String?="global",
    val billingInfo: String?,
    val specialRequests: String,
    val activityName: String = "mobilecheckin",
    val hotSosCode: String,
    val sendPropertyToAM: Boolean = false,
    val notifyEmail: String,
    val countryCode: String,
    val title: String,
    val reservationId: String,
    val firstName: String,
    val lastName: String,
    val arrivalDate: String,
    val timezone: String,
    val propertyCode: String,
    val confirmationNumberWithPropertyCode: String,
    val mobileKeyEnabled: Boolean,
    val phoneNumber: String
)
