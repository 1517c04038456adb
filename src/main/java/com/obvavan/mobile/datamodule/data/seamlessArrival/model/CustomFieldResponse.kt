/*
 * Describes one custom form field: its type, label, validation and additionalValidation strings,
 * and its optional choices as CustomFieldOptionResponse items. Every property is nullable, so
 * readers must handle absent keys.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class CustomFieldResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("validation") val validation: String?,
    @SerializedName("additionalValidation") val additionalValidation: String?,
    @SerializedName("options") val options: List<CustomFieldOptionResponse>?
)
