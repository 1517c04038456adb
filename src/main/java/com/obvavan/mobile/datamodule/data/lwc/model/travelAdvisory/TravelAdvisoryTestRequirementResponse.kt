/*
 * Carries the current test requirement as an integer code with its reason text, both nullable.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TravelAdvisoryTestRequirementResponse(
    @SerializedName("current_test_requirement")
    val testRequirement: Int?,
    @SerializedName("current_test_requirement_reason")
    val requirementReason: String?
)
