/*
 * Wraps the top-level "results" array; a missing array leaves results null, not empty.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TravelAdvisoryResultsResponse(
    @SerializedName("results")
    val results: List<TravelAdvisoryResultResponse>?
)
