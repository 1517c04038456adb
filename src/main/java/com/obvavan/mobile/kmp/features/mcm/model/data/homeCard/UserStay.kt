/*
 * Holds one reservation's details as read-only values, with start and end as epoch milliseconds
 * alongside a separate time zone id.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

import com.obvavan.mobile.kmp.features.bff.model.ReservationType

class UserStay(
    val propertyName: String,
    val propertyCode: String,
    val irisPropertyCode: String,
    val confirmationNumber: String,
    val timeZoneId: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val active: Boolean,
    val reservationType: ReservationType
)
