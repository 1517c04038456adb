/*
 * Gson maps the JSON field named key onto key, which defaults to null.
 */
package com.miviza.okdrksdk.data.model.testmodule

import com.google.gson.annotations.SerializedName

data class OpenData(
        @SerializedName("key")
        val key: String? = null
)
