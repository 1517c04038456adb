/*
 * Gson reply wrapping a nullable list of membership entries.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class MemberDetailsResponse(
    @SerializedName("memberships") val memberships: List<MemberDetailsMembershipResponse>?
)
