/*
 * Room price terms: the cancellation date and cancellationBy as raw strings, a nonRefundable flag
 * whose null differs from false, and prepay details.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class HotelRoomPriceResponse(
    @SerializedName("fsCancellationDate") val fsCancellationDate: String?,
    @SerializedName("cancellationBy") val cancellationBy: String?,
    @SerializedName("nonRefundable") val nonRefundable: Boolean?,
    @SerializedName("prepay") val prepay: HotelRoomPricePrepayResponse?
)
