package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("id") var mId: String? = null,
    @SerializedName("number") var mNumber: String? = null,
    @SerializedName("default") var mIsDefault: Boolean = false,
    @SerializedName("type") var mType: String? = null
)
