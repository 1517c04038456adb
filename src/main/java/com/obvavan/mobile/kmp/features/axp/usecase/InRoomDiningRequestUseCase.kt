package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.axp.model.data.InRoomDiningRequestModel

/**
 * Declares no members, so implementations need not provide anything.
 */
interface InRoomDiningRequestUseCase {
    /** Sends the hotel in-room dining order [request]. */
    suspend fun submitInRoomDiningRequest(request: InRoomDiningRequestModel)
}
