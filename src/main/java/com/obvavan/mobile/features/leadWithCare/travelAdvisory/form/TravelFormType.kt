package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

/**
 * The form of a tab: the first tab is the US form, any other the international one.
 */
enum class TravelFormType {
    US,
    International
}
