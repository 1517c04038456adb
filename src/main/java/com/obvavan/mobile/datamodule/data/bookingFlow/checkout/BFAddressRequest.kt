/*
 * Serializable address with a required country object; addressLines defaults to null when the
 * caller omits it.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFAddressRequest(
    @SerializedName("country") val country: BFAddressCountryRequest,
    @SerializedName("addressLines") val addressLines: List<String>? = null
)
