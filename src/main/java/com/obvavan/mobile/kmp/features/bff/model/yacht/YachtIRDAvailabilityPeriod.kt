/*
 * Holds the start and end times of availability, both as strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class YachtIRDAvailabilityPeriod(
    val startTime: String,
    val endTime: String
)
