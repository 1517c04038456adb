/*
 * Gson model pairing the integer current_quarantine_required value with its optional reason; that
 * property keeps a snake_case Kotlin name.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import com.google.gson.annotations.SerializedName

data class TravelAdvisoryQuarantineRequirementResponse(
    @SerializedName("current_quarantine_required") val quarantine_required: Int?,
    @SerializedName("quarantine_requirement_reason") val quarantineReason: String?
)
