/*
 * Gson maps the global block's overview and disclaimer text here; either may be null.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class MemberDetailsGlobalResponse(
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?
)
