package com.obvavan.mobile.features.leadWithCare.hotelStatus.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository

/**
 * Holds the repository, mapper and schedulers. The class body declares no members.
 */
class GetHotelStatusContentUseCase(
    private val repo: LeadWithCareRepository,
    private val mapper: FindHotelStatusPageMapper,
    private val schedulersProvider: SchedulersProvider,
)
