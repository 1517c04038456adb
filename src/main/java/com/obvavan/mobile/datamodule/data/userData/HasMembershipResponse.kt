/*
 * Gson maps the JSON hasMembership flag here; it stays null when the key is missing.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class HasMembershipResponse(
    @SerializedName("hasMembership")
    val hasMembership: Boolean?
)
