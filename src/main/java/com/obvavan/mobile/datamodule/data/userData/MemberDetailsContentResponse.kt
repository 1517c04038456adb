/*
 * Gson builds this member detail content from JSON, with the global, membership and property
 * blocks each parsed into its own response type; a missing key or object leaves its field null.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.obvavan.mobile.datamodule.data.offers.model.Image
import com.google.gson.annotations.SerializedName

data class MemberDetailsContentResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cardImage")
    val cardImage: Image?,
    @SerializedName("discounts")
    val discounts: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("global")
    val global: MemberDetailsGlobalResponse?,
    @SerializedName("membership")
    val membership: MemberDetailsSubMembershipResponse?,
    @SerializedName("property")
    val property: MemberDetailsPropertyResponse?,
)
