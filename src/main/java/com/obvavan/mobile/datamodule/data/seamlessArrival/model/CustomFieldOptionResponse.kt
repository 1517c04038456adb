/*
 * One selectable option of a custom field, with a display title and a value, both nullable.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class CustomFieldOptionResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("value") val value: String?
)
