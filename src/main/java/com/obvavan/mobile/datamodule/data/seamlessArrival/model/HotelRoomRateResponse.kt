/*
 * Model of one room rate: its id, rate plan title, cancellation policy text, and offer and fee
 * disclaimer texts, plus nightly rates and an average nightly price. Both rate fields reuse
 * BookingByCustRateResponse, the type that booking totals also use, and every property may be
 * null.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class HotelRoomRateResponse(
    @SerializedName("roomRateId") val roomRateId: String?,
    @SerializedName("ratePlanTitle") val ratePlanTitle: String?,
    @SerializedName("fsRoomOfferCancellationPolicy") val fsRoomOfferCancellationPolicy: String?,
    @SerializedName("fsRoomOfferDisclaimer") val fsRoomOfferDisclaimer: String?,
    @SerializedName("feesDisclaimer") val feesDisclaimer: String?,
    @SerializedName("feesDisclaimerCheckout") val feesDisclaimerCheckout: String?,
    @SerializedName("nightlyRates") val nightlyRates: List<BookingByCustRateResponse>?,
    @SerializedName("averageNightlyPrice") val averageNightlyPrice: BookingByCustRateResponse?,
)
