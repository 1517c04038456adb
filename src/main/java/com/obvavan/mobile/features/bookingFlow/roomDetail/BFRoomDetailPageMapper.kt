package com.obvavan.mobile.features.bookingFlow.roomDetail

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * BFRoomDetailViewModel receives this as its pageMapper.
 */
class BFRoomDetailPageMapper(
    private val textRepository: TextRepository
)
