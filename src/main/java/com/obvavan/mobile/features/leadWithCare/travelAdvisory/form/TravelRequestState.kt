package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

/**
 * Progress of a travel advisory request: sent and waiting, answered, or failed.
 */
enum class TravelRequestState {
    Requesting,
    Success,
    Error
}
