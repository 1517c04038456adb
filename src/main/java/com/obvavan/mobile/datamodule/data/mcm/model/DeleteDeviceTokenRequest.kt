/*
 * Gson body with nullable golden_id and device_token fields.
 */
package com.obvavan.mobile.datamodule.data.mcm.model

import com.google.gson.annotations.SerializedName

data class DeleteDeviceTokenRequest(
    @SerializedName("golden_id")
    val goldenId: String?,
    @SerializedName("device_token")
    val deviceToken: String?,
)
