/*
 * Gson-mapped description of one accepted card, with nullable id, title and icon strings.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFAcceptedCardResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("icon") val icon: String?
)
