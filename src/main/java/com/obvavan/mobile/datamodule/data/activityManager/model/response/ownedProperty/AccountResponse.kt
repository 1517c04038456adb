/*
 * Gson model that reads only the capitalized Name key of an account.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.google.gson.annotations.SerializedName

data class AccountResponse(
    @SerializedName(value = "Name")
    val name: String?,
)
