/*
 * Pairs a date-time with the text shown for it.
 */
package com.obvavan.mobile.features.residence.bookFacility.model

import org.joda.time.DateTime

data class AvailableTime(
    val dateTime: DateTime,
    val displayTime: String,
)
