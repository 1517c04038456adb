/*
 * Parses the "Quest_Requests" object as a map of wrapped case records, keyed by string; the map is
 * null if the key is absent.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class QuestRequestsResponse(
    @SerializedName("Quest_Requests")
    val questRequests: Map<String, QuestRequestItemResponseWrapper>?
)
