/*
 * Holds a common area's charges and terms-and-conditions text as Gson reads them from snake_case
 * JSON keys.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves its property null.
 */
data class MCMCommonAreaTermsAndConditionsResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("displayed_charges_text")
    val displayedChargesText: String?,

    @SerializedName("golden_id")
    val goldenId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("terms_and_conditions_text")
    val termsAndConditionsText: String?,
)
