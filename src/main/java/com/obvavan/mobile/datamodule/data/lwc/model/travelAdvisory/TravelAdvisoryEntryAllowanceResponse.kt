/*
 * Gson model pairing the integer from current_entry_allowance with its optional reason text.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import com.google.gson.annotations.SerializedName

data class TravelAdvisoryEntryAllowanceResponse(
    @SerializedName("current_entry_allowance") val entryAllowance: Int?,
    @SerializedName("entry_allowance_reason") val allowanceReason: String?
)
