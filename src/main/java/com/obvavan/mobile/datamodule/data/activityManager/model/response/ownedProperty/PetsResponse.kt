/*
 * Wraps a nested pet record with its profile photo and attachments for Gson parsing.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.google.gson.annotations.SerializedName

/**
 * Both the attachment list and its items may be null.
 */
data class PetsResponse(
    @SerializedName("profilePhoto")
    val profilePhoto: AttachmentsResponse?,
    @SerializedName("attachments")
    val attachments: List<AttachmentsResponse?>?,
    @SerializedName("Pet__c")
    val pet: PetResponse?
)
