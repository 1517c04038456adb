/*
 * Holds one product id; Gson skips the constructor, so a missing key leaves it 0.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class ProductIdResponse(
    @SerializedName("productId") val productId: Int
)
