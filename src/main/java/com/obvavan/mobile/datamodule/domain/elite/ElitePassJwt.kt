/*
 * Holds the returned pass JWT, nullable, mapped by Gson from the JSON key jwt.
 */
package com.obvavan.mobile.datamodule.domain.elite

import com.google.gson.annotations.SerializedName

data class ElitePassJwt(
    @SerializedName("jwt")
    val jwt: String?
)
