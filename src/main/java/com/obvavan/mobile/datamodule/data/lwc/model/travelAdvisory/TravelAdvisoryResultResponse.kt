/*
 * Models one advisory result: an id, then origin and destination of the same type, then the entry,
 * quarantine, test and form sections, each filled from its own JSON key.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TravelAdvisoryResultResponse (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("destination")
    val destination: TravelAdvisoryDestinationResponse?,
    @SerializedName("origin")
    val origin : TravelAdvisoryDestinationResponse?,
    @SerializedName("entry_requirements")
    val entryRequirements : TravelAdvisoryEntryRequirementResponse?,
    @SerializedName("quarantine")
    val quarantine : TravelAdvisoryQuarantineResponse?,
    @SerializedName("test")
    val test : TravelAdvisoryTestResponse?,
    @SerializedName("forms")
    val forms : TravelAdvisoryFormResponse?
)
