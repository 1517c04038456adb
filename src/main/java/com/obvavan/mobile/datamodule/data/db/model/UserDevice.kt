/*
 * Holds one device entry of a user, mapped by Gson from the JSON keys id, token and type.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

class UserDevice {
    @SerializedName("id")
    var deviceId: String? = null

    @SerializedName("token")
    var pushToken: String? = null

    @SerializedName("type")
    var type: String? = null
}
