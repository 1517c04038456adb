package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("id") var mId: String? = null,
    @SerializedName("street1") var mStreet1: String? = null,
    @SerializedName("street2") var mStreet2: String? = null,
    @SerializedName("city") var mCity: String? = null,
    @SerializedName("state") var mState: String? = null,
    @SerializedName("zip") var mZip: String? = null,
    @SerializedName("countryCode") var mCountryCode: String? = null,
    @SerializedName("default") var isDefault: Boolean = false,
    @SerializedName("type") var mType: String? = null
)
