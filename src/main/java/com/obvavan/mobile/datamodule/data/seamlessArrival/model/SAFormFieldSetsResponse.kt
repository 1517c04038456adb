/*
 * Gson parses a labelled group of form fields here, with a hidden flag, optional occupancy bounds
 * and a possibly null fields list.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SAFormFieldSetsResponse(
    @SerializedName("label") val label: String?,
    @SerializedName("hidden") val hidden: Boolean?,
    @SerializedName("fields") val fields: List<SAFormFieldResponse>?,
    @SerializedName("secondaryLabel") val secondaryLabel: String?,
    @SerializedName("occupancyValidation") val occupancyValidation: SAOccupancyValidationResponse?
)
