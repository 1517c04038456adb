/*
 * Gson model of form requirements: free-text details plus a nested
 * TravelAdvisoryFormRequirementResponse read from forms_requirement.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import com.google.gson.annotations.SerializedName

data class TravelAdvisoryFormResponse(
    @SerializedName("full_forms_requirements") val fullRequirements: String?,
    @SerializedName("forms_requirement") val formsRequirements: TravelAdvisoryFormRequirementResponse?
)
