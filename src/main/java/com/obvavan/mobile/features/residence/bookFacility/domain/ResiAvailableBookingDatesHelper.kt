package com.obvavan.mobile.features.residence.bookFacility.domain

import com.obvavan.core.formatter.DateTimeFormatter

/**
 * Its only state is the injected formatter. The class declares no members of its own.
 */
class ResiAvailableBookingDatesHelper(
    private val formatter: DateTimeFormatter
)
