/*
 * Pairs an event with its attachment list, and either one is null when its key is absent.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class ExternalEventResponse(
    @SerializedName("attachments")
    val attachments: List<AttachmentsResponse>?,
    @SerializedName("Event")
    val event: EventResponse?
)
