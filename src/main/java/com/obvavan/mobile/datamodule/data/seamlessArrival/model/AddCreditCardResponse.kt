/*
 * Gson model holding a list of integer payment ids.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class AddCreditCardResponse(
    @SerializedName("paymentIds")
    val paymentIds: List<Int>
)
