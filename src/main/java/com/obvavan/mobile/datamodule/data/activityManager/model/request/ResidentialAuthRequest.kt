/*
 * Carries the goldenID and tribeID values and a list of owned property ids as a Gson request body;
 * every field may be null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request

import com.google.gson.annotations.SerializedName

data class ResidentialAuthRequest(
    @SerializedName("goldenID") val goldenId: String?,
    @SerializedName("tribeID") val tribeId: String?,
    @SerializedName("ownedPropertyIds") val ownedPropertyIds: List<String>?
)
