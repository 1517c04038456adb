/*
 * Gson parses one price here: a Double amount with its currency code, an availability summary and
 * the form field sets attached to it; any property may be null.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SAPriceResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currencyCode") val currencyCode: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("availabilitySummary") val availabilitySummary: SAPriceAvailabilitySummary?,
    @SerializedName("fieldSets") val fieldSets: List<SAFormFieldSetsResponse>?,
    @SerializedName("subtitle") val subtitle: String?
)
