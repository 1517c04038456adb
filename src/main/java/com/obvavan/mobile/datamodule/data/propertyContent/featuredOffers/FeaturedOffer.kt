/*
 * Gson model of a featured offer: id, title and a nested TextContent. Every field is nullable, so
 * a missing JSON key leaves that field null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.featuredOffers

import com.obvavan.mobile.datamodule.data.offers.model.TextContent
import com.google.gson.annotations.SerializedName

data class FeaturedOffer(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("textContent")
    val textContent: TextContent?
)
