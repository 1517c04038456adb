/*
 * Holds the Gson-decoded shape of one onboarding card from the server; the mapper supplies
 * defaults for the nullable fields and does not read id.
 */
package com.obvavan.mobile.datamodule.data.onBoarding.model

import com.google.gson.annotations.SerializedName

data class OnBoardingCardResponse(

    @SerializedName("description")
    val description: String?,

    @SerializedName("id")
    val id: Int,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("order")
    val order: Int,

    @SerializedName("show_logo")
    val showLogo: Boolean?,

    @SerializedName("next_button_text")
    val nextButtonText: String?,

    @SerializedName("skip_button_text")
    val skipButtonText: String?,
)
