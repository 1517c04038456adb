package com.obvavan.mobile.features.leadWithCare.findAvailability.domain

/**
 * The service groups of the property's care statuses, one tab each; the name prefixes row ids.
 */
enum class FindServiceTabType {
    GeneralHotel,
    Dining,
    FacilitiesServicesActivities,
    Family,
    MeetingsAndEvents
}
