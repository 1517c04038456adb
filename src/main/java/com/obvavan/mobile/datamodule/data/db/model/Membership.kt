package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName
import com.obvavan.mobile.datamodule.data.db.enums.MembershipType

data class Membership(
    @SerializedName("type") var mMembershipType: MembershipType? = null,
    @SerializedName("cardNumberForOrs") var mMembershipCardNumberForOrs: String? = null,
    @SerializedName("eliteContact") var mEliteContact: String? = null,
    @SerializedName("eliteContactPhone") var mEliteContactPhone: String? = null
)
