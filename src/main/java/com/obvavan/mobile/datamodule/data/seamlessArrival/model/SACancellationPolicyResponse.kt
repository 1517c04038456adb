/*
 * Cancellation policy entry with an icon string and text, compared by value because it is a data
 * class.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SACancellationPolicyResponse(
        @SerializedName("icon") val icon: String?,
        @SerializedName("text") val text: String?
)
