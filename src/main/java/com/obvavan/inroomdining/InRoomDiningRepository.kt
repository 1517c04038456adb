package com.obvavan.inroomdining

import com.obvavan.inroomdining.providers.IrdProvider

interface InRoomDiningRepository

/**
 * The cast throws ClassCastException for any implementation other than
 * DefaultInRoomDiningRepository.
 */
fun InRoomDiningRepository.loadWithIrisProvider(propertyId: String, mcmPropertyId: String) {
    (this as DefaultInRoomDiningRepository).startSession(propertyId, mcmPropertyId, IrdProvider.IRIS)
}
