/*
 * Pairs the full test requirements text with the structured test requirement, laid out like the
 * quarantine section.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TravelAdvisoryTestResponse(
    @SerializedName("full_test_requirements")
    val fullRequirements: String?,
    @SerializedName("test_requirement")
    val testRequirements: TravelAdvisoryTestRequirementResponse?
)
