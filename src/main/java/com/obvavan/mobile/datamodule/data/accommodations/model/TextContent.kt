/*
 * Holds an accommodation's descriptive text, which Gson fills from the JSON keys named in each
 * @SerializedName. Every field defaults to null, so a missing key leaves its field null, and
 * Kotlin also generates a no-argument constructor.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class TextContent (

  @SerializedName("view") val view : String? = null,
  @SerializedName("size") val size : String? = null,
  @SerializedName("occupancy") val occupancy : String? = null,
  @SerializedName("decor") val decor : String? = null,
  @SerializedName("description") val description : String? = null,
  @SerializedName("additionalFeatures") val additionalFeatures : List<AdditionalFeaturesItem>? = null,
  @SerializedName("beds") val beds : String? = null,
  @SerializedName("bathroom") val bathroom : String? = null,
  @SerializedName("uniqueFeatures") val uniqueFeatures : String? = null

)
