/*
 * Gson model pairing the integer forms_requirement value with its optional reason text; both may
 * be null.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import com.google.gson.annotations.SerializedName

data class TravelAdvisoryFormRequirementResponse(
    @SerializedName("forms_requirement") val formRequirement: Int?,
    @SerializedName("forms_requirement_reason") val formReason: String?
)
