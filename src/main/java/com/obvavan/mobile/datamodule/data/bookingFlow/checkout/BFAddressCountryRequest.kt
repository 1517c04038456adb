package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFAddressCountryRequest(
    @SerializedName("code") val code: String
)
