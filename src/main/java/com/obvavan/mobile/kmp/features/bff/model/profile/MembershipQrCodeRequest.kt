/*
 * Has the same four-string shape, but carries a channel string where the coupons request has a
 * card number.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
public data class MembershipQrCodeRequest(
    private val channel: String,
    private val hotelCode: String,
    private val hotelGroupCode: String,
    private val memberId: String
)
