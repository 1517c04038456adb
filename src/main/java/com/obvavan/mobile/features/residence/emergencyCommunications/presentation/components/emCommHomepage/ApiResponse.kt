package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

/** Represents the full API response object. */
data class ApiResponse(
    val statusCode: Int = 200,
    val statusMessage: String = "OK",
    val data: List<PropertyOwned>
)
