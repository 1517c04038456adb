/*
 * Gson maps one JSON form field into these properties, each bound to its SerializedName key.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so code reading a field must handle any key the payload omits.
 */
data class SAFormFieldResponse(
    @SerializedName("label") val label: String?,
    @SerializedName("secondaryLabel") val secondaryLabel: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("required") val required: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("options") val options: List<SAFormFieldOptionsResponse>?,
    @SerializedName("additionalNames") val additionalNames: List<String>?,
    @SerializedName("min") val min: Int?,
    @SerializedName("max") val max: Int?,
)
