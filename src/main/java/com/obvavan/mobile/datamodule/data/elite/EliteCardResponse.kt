/*
 * Gson model for the elite card payload; either list may be absent and then stays null.
 */
package com.obvavan.mobile.datamodule.data.elite

import com.google.gson.annotations.SerializedName

class EliteCardResponse(
    @SerializedName("eliteOffers") val eliteOffers: List<EliteOfferResponse>?,
    @SerializedName("eliteBenefits") val eliteBenefits: List<EliteBenefitResponse>?
)
