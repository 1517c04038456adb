/*
 * Top-level wrapper in which a missing "External_Events" key leaves the list null, not empty.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class ExternalEventsWrapperResponse(
    @SerializedName("External_Events")
    val externalEvents: List<ExternalEventResponse>?
)
