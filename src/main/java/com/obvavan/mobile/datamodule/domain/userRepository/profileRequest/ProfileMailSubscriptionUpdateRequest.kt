/*
 * Holds a mailing-subscription update as a Gson body with snake_case JSON keys. Every field is a
 * nullable var that defaults to null, so callers can set only the fields they need after
 * construction.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, fields left null are omitted from the JSON rather than sent as
 * null.
 */
data class ProfileMailSubscriptionUpdateRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("active")
    var active: Boolean? = null,
    @SerializedName("patron")
    var patron: String? = null,
    @SerializedName("opt_in_option")
    var optInOption: String? = null,
    @SerializedName("mailing_list")
    var mailingList: String? = null,
    @SerializedName("consent_source")
    var consentSource: String? = null,
    @SerializedName("record_type_name")
    var recordTypeName: String? = null,
    @SerializedName("record_type_id")
    var recordTypeId: String? = null,
    @SerializedName("name")
    var name: String? = null
)
