/*
 * Gson-mapped digital login record; each field takes the JSON key of the same name and stays null
 * when that key is absent.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

data class UserDigitalLogin(

    @field:SerializedName("salesForceId")
    var salesForceId: String? = null,

    @field:SerializedName("loginType")
    var loginType: String? = null,

    @field:SerializedName("userName")
    var userName: String? = null,

    @field:SerializedName("userId")
    var userId: String? = null
)
