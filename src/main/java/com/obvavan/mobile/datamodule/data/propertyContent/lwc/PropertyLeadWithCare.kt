/*
 * Models a property's care content as Gson reads it, with every field nullable and a summary of
 * statuses derived from them.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.obvavan.mobile.datamodule.data.lwc.model.BrandCareInfoLinkResponse
import com.obvavan.mobile.datamodule.data.lwc.model.LwcFaq
import com.google.gson.annotations.SerializedName

data class PropertyLeadWithCare(
    @SerializedName("intro")
    val intro: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("faq")
    val faqList: List<LwcFaq>?,
    @SerializedName("healthAndSafetyCards")
    val healthSafetyList: List<HealthSafety>?,
    @SerializedName("statuses")
    val statuses: PropertyCareStatuses?,
    @SerializedName("travelAdvisory")
    val travelAdvisory: BrandCareInfoLinkResponse?,
) {
    /**
     * Recomputed on each read: at most the first three summary entries, so five give three, and an
     * empty list when statuses or summary is null.
     */
    val statusSummary: List<PropertyCareStatus>
        get() = statuses?.summary?.take(3) ?: emptyList()
}
