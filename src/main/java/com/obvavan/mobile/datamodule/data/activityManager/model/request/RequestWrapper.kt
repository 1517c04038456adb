/*
 * Wraps an optional UnitAccess under the JSON key unitAccess, defaulting to null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request

import com.google.gson.annotations.SerializedName

data class RequestWrapper(
    @SerializedName("unitAccess") val request: UnitAccess? = null,
)
