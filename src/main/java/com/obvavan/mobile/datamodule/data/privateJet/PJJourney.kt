/*
 * Holds one private-jet journey as Gson parses it; each nullable field stays null when its JSON
 * key is absent.
 */
package com.obvavan.mobile.datamodule.data.privateJet

import com.google.gson.annotations.SerializedName

data class PJJourney(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("content_url")
    var contentUrl: String? = null
)
