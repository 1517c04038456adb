package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class ResiHouseAccountPaymentResponse(
    val transaction: HouseAccountTransaction? = null,
    val houseAccount: HouseAccountSummary? = null,
    // Challenge flow fields
    val requiresChallenge: Boolean? = null,
    val challengeUrl: String? = null,
    val posSyncId: String? = null,
    // Status and error fields
    val status: String? = null,
    val error: String? = null,
    val errorCode: String? = null,
    val statusCode: Int? = null,
    val statusMessage: String? = null
) {
    /**
     * A 402 alone is not enough; requiresChallenge must be true, and null counts as false.
     */
    fun isChallengeRequired(): Boolean = statusCode == 402 && requiresChallenge == true
    /**
     * Status strings match exactly and case-sensitively; the code and the text must both agree.
     */
    fun isApproved(): Boolean = statusCode == 201 && status == "approved"
    fun isDeclined(): Boolean = statusCode == 422 && status == "declined"
    // True for any status code outside the 2xx range, including a missing one
    fun isError(): Boolean = statusCode !in 200..299 || (statusCode == 422 && status == "error")
}
