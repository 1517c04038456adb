package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SAFormFieldOptionsResponse(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("disabled") val disabled: Boolean?,
    @SerializedName("formError") val formError: String?,
)
