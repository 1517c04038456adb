/*
 * Holds one membership record decoded from JSON by kotlinx.serialization. Every field defaults to
 * null, so a key missing from the payload decodes as null instead of failing, and memberId is read
 * from the key "memberID".
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsMembershipResponse(
    val content: MemberDetailsContentResponse? = null,
    val expired: Boolean? = null,
    val cardId: String? = null,
    val cardMaster: String? = null,
    val cardMasterNo: String? = null,
    val cardNo: String? = null,
    val endDate: String? = null,
    val hotelCode: String? = null,
    @SerialName("memberID") val memberId: String? = null,
    val membershipId: String? = null,
    val membershipTierId: String? = null,
    val sta: String? = null,
)
