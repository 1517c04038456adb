package com.obvavan.mobile.features.requestExperiences.domain

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper

/**
 * Pairs the arrival repository with the event product request mapper.
 */
class SendExperienceRequestUseCase(
    private val repo: SeamlessArrivalRepo,
    private val mapper: EventProductRequestMapper
)
