/*
 * Registration card content: a list of text strings and the custom fields, and either list may be
 * null.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class RegistrationCardResponse(
    @SerializedName("text") val text: List<String>?,
    @SerializedName("customFields") val customFields: List<CustomFieldResponse>?
)
