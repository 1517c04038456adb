package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

data class PropertyOwned(
    @SerializedName("salesForceId") val propertyOwnedId: String? = null,
    @SerializedName("contact") val contact: String? = null,
    @SerializedName("propertyType") val propertyType: String? = null,
    @SerializedName("propertyCode") val propertyCode: String? = null,
    @SerializedName("propertyName") val propertyName: String? = null,
    @SerializedName("propertyId") val propertyId: String? = null,
    @SerializedName("unitNumber") val unitNumber: String? = null,
    @SerializedName("hotSOSUnitNumber") val hotSOSUnitNumber: String? = null,
    @SerializedName("unitId") val unitId: String? = null,
    @SerializedName("digitalAccess") val hasDigitalAccess: Boolean = false,
    @SerializedName("customerType") val customerType: String? = null,
    @SerializedName("unitUsageType") val unitUsageType: String? = null,
    @SerializedName("propertyCodeMaster") val propertyCodeMaster: String? = null,
    @SerializedName("houseAccountNumber") val houseAccountNumber: String? = null,
    @SerializedName("emergencyContactName") val emergencyContactName: String? = null,
    @SerializedName("emergencyContactPhone") val emergencyContactPhone: String? = null,
    @SerializedName("preferredPhone") val preferredPhone: String? = null,
    @SerializedName("preferredEmail") val preferredEmail: String? = null
)
