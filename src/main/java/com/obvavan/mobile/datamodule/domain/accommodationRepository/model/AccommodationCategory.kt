package com.obvavan.mobile.datamodule.domain.accommodationRepository.model

data class AccommodationCategory(
    val id: String,
    val title: String
)
