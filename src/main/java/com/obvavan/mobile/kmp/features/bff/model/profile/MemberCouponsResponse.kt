/*
 * Wraps a decoded coupon list with its account id. The JSON key accountID maps to accountId, and
 * both properties may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MemberCouponsResponse(
    val coupons: List<MemberCouponResponse>? = null,
    @SerialName("accountID")
    val accountId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberCouponsResponse) return false

        // List equality compares coupons in order using MemberCouponResponse.equals, so the same
        // coupons in a different order are unequal.
        if (coupons != other.coupons) return false
        if (accountId != other.accountId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coupons.hashCode()
        result = 31 * result + accountId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberCouponsResponse(coupons=$coupons, accountId=$accountId)"
    }
}
