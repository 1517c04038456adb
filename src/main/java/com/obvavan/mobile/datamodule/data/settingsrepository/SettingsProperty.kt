package com.obvavan.mobile.datamodule.data.settingsrepository

import com.google.gson.annotations.SerializedName

/** A property's entry in the remote settings (StayPageFragment reads its additional legal copy). */
data class SettingsProperty(
    @SerializedName("code")
    val code: String?,

    @SerializedName("client_information")
    val clientInformation: SettingsClientInformation?,
)

data class SettingsClientInformation(
    @SerializedName("additional_legal_copy")
    val additionalLegalCopy: String?,
)
