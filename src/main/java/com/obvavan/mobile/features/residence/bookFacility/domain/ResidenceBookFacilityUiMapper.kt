/*
 * Bundles a date formatter and an opening-hours mapper as public properties and declares no
 * methods.
 */
package com.obvavan.mobile.features.residence.bookFacility.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.features.residence.shared.ResiOpeningHoursMapper

class ResidenceBookFacilityUiMapper(
    val formatter: DateTimeFormatter,
    val openingHoursMapper: ResiOpeningHoursMapper
)
