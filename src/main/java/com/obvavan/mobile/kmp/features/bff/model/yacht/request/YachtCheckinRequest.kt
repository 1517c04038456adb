/*
 * Plain holder of a confirmation number, a from value and two flags.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

class YachtCheckinRequest(
    val confirmationNumber: String,
    val from: String,
    val autoCheckin: Boolean,
    val sendNotification: Boolean,
)
