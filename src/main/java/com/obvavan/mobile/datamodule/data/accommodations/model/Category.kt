/*
 * Wraps the JSON "id" string, which is null when the key is missing.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class Category(@SerializedName("id")
                    val id: String? = null)
