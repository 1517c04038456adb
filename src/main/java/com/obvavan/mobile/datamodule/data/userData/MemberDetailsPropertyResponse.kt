/*
 * Gson model holding only a property's nullable official name.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class MemberDetailsPropertyResponse(
    @SerializedName("officialName") val officialName: String?
)
