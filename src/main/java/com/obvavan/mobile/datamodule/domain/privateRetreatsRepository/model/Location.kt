package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

/**
 * Map position of a private retreat; a coordinate the content leaves out is 0.0.
 */
data class Location(
    val latitude: Double,
    val longitude: Double,
)
