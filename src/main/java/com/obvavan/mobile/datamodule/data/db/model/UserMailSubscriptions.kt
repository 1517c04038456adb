/*
 * Gson-mapped mailing-list subscription record whose snake_case JSON keys map onto camelCase
 * fields.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

/**
 * Only active has a default, so every other argument must be passed when constructing this in
 * code.
 */
data class UserMailSubscriptions(
    @field:SerializedName("id")
    var id: String?,

    @field:SerializedName("active")
    var active: Boolean = false,

    @field:SerializedName("patron")
    var patron: String?,

    @field:SerializedName("opt_in_option")
    var optInOption: String?,

    @field:SerializedName("mailing_list")
    var mailingList: String?,

    @field:SerializedName("consent_source")
    var consentSource: String?,

    @field:SerializedName("record_type_name")
    var recordTypeName: String?,

    @field:SerializedName("record_type_id")
    var recordTypeId: String?,

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("property_name")
    var propertyName: String?,
)
