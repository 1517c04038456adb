/*
 * Holds one member coupon: its identifiers, its end date as raw text and as an optional parsed
 * DateTime, an optional use date, and validity flags.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import org.joda.time.DateTime

data class DomainMemberCoupon (
    val couponName : String,
    val couponCode : String,
    val couponNo : String,
    val endDateTimeString: String,
    val endDatetime : DateTime?,
    val useDate : DateTime?,
    val valid : Boolean,
    val isCancelled : Boolean,
    val description: String,
)
