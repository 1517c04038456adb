/*
 * Holds one destination's travel advisory as immutable data, split into entry, quarantine, COVID
 * test and form areas.
 */
package com.obvavan.mobile.datamodule.domain.lwc.model

/**
 * Each area repeats one pattern: requirements text, a TravelAdvisoryOption state and a reason
 * string.
 */
data class TravelAdvisoryResult(
    val id: Int,
    val destinationName: String,
    val fullEntryRequirements: String,
    val entryAllowanceState: TravelAdvisoryOption,
    val entryAllowanceReason: String,
    val quarantineRequirements: String,
    val quarantineState: TravelAdvisoryOption,
    val quarantineReason: String,
    val covidTestRequirements: String,
    val covidTestState: TravelAdvisoryOption,
    val covidTestReason: String,
    val formRequirements: String,
    val formState: TravelAdvisoryOption,
    val formReason: String
)
