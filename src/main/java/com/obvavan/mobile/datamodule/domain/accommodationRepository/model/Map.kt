/*
 * Holds one location as a latitude and longitude pair of doubles.
 */
package com.obvavan.mobile.datamodule.domain.accommodationRepository.model

data class Map(val latitude: Double,
               val longitude: Double)
