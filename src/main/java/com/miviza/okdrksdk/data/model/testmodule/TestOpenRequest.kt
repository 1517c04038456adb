/*
 * Request body whose three fields Gson names payload, module_id and mobile_key_id; any field left
 * unset stays null.
 */
package com.miviza.okdrksdk.data.model.testmodule

import com.google.gson.annotations.SerializedName

data class TestOpenRequest(
        @SerializedName("payload")
        val payload: String? = null,
        @SerializedName("module_id")
        val module_id: String? = null,
        @SerializedName("mobile_key_id")
        val mobile_key_id: Int? = null
)
