/*
 * One label/value text pair from a featured video's details list.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
)
