/*
 * Opt-out prompt data: intro and prompt texts plus an enabled flag that is null when absent.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class OptOutResponse(
    @SerializedName("intro") val intro: String?,
    @SerializedName("prompt") val prompt: String?,
    @SerializedName("enabled") val enabled: Boolean?
)
