/*
 * Gson model for the countries reply, holding a nullable country list.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class UserCountriesResponse(
    @SerializedName("countries")
    val countries: List<UserCountryResponse>?
)
