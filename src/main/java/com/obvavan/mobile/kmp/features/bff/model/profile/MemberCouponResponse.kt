/*
 * Holds one coupon decoded with kotlinx.serialization. Every property is nullable and defaults to
 * null, so JSON keys that are absent decode without error. Equality, hashing and the text form are
 * written by hand over all ten properties, which gives the class the value semantics of a data
 * class.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
class MemberCouponResponse(
    val couponName: String? = null,
    val couponCode: String? = null,
    val couponNo: String? = null,
    val beginDatetime: String? = null,
    val endDatetime: String? = null,
    val status: String? = null,
    val valid: Boolean? = null,
    val descript: String? = null,
    val promotionRule: String? = null,
    val useDate: String? = null
) {
    /**
     * Compares the ten properties with structural equality. Two nulls count as equal, so two
     * instances with every property null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberCouponResponse) return false

        if (couponName != other.couponName) return false
        if (couponCode != other.couponCode) return false
        if (couponNo != other.couponNo) return false
        if (beginDatetime != other.beginDatetime) return false
        if (endDatetime != other.endDatetime) return false
        if (status != other.status) return false
        if (valid != other.valid) return false
        if (descript != other.descript) return false
        if (promotionRule != other.promotionRule) return false
        if (useDate != other.useDate) return false

        return true
    }

    /**
     * Uses the same ten properties as equals, so equal objects hash alike. The nullable hashCode
     * extension gives 0 for null, so a coupon with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = couponName.hashCode()
        result = 31 * result + couponCode.hashCode()
        result = 31 * result + couponNo.hashCode()
        result = 31 * result + beginDatetime.hashCode()
        result = 31 * result + endDatetime.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + valid.hashCode()
        result = 31 * result + descript.hashCode()
        result = 31 * result + promotionRule.hashCode()
        result = 31 * result + useDate.hashCode()
        return result
    }

    /**
     * Null properties print as the word null.
     */
    override fun toString(): String {
        return "MemberCouponResponse(couponName=$couponName, couponCode=$couponCode, couponNo=$couponNo, beginDatetime=$beginDatetime, endDatetime=$endDatetime, status=$status, valid=$valid, descript=$descript, promotionRule=$promotionRule, useDate=$useDate)"
    }
}
