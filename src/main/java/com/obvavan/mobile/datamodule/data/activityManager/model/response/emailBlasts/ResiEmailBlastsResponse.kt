/*
 * Wraps the list of email blasts that Gson reads from the JSON key Notifications.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts

import com.google.gson.annotations.SerializedName

data class ResiEmailBlastsResponse(
    @SerializedName("Notifications") val emailBlasts: List<ResiEmailBlastResponse>?
)
