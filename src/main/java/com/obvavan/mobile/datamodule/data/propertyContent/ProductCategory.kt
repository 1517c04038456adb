/*
 * Gson model holding one nullable ShoppingCartEnabled per product category, such as dining, spa or
 * travel arrangements; a key missing from the JSON leaves its field null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so the SerializedName values, not the Kotlin names,
 * must match the payload.
 */
data class ProductCategory(
        @SerializedName("dining") val diningEnabled: ShoppingCartEnabled?,
        @SerializedName("experiences") val experiencesEnabled: ShoppingCartEnabled?,
        @SerializedName("spa") val spaEnabled: ShoppingCartEnabled?,
        @SerializedName("shoreExperiences") val shoreExperiencesEnabled: ShoppingCartEnabled?,
        @SerializedName("marinaExperiences") val marinaExperiencesEnabled: ShoppingCartEnabled?,
        @SerializedName("travelArrangements") val travelEnabled: ShoppingCartEnabled?,
        @SerializedName("welcomeAmenities") val welcomeAmenitiesEnabled: ShoppingCartEnabled?
)
