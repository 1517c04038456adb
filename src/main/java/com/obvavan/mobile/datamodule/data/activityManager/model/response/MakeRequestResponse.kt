/*
 * Gson maps a response's "Case" JSON field into a nullable MakeRequestCase.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

class MakeRequestResponse(
    @SerializedName("Case")
    val makeRequestResponse: MakeRequestCase?
)
