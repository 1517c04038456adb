/*
 * Gson fills this coupon record from JSON, keeping dates and status as raw strings; every field is
 * nullable, so a missing key leaves null.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class MemberCouponResponse(
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("couponCode")
    val couponCode: String?,
    @SerializedName("couponNo")
    val couponNo: String?,
    @SerializedName("beginDatetime")
    val beginDatetime: String?,
    @SerializedName("endDatetime")
    val endDatetime: String?,
    @SerializedName("useDate")
    val useDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("valid")
    val valid: Boolean?,
    @SerializedName("promotionRule")
    val description: String?
)
