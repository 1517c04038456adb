/*
 * Serializable holder of four required strings; kotlinx.serialization still encodes the properties
 * even though they are private to the class.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
public data class MembershipCouponsRequest(
    private val cardNo: String,
    private val hotelCode: String,
    private val hotelGroupCode: String,
    private val memberId: String
)
