package com.obvavan.mobile.datamodule.data.accommodations.model

data class AccommodationsRequest(
    val query: String? = null,
)
