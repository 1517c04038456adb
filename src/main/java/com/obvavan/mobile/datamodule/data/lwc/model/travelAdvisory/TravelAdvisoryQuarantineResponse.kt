/*
 * Holds the quarantine section of a travel advisory, read by Gson: a free-text summary plus a
 * structured requirement object, each left null when its key is absent.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TravelAdvisoryQuarantineResponse(
    @SerializedName("full_quarantine_requirements")
    val fullRequirements: String?,
    @SerializedName("quarantine_requirement")
    val quarantineRequirement: TravelAdvisoryQuarantineRequirementResponse?
)
