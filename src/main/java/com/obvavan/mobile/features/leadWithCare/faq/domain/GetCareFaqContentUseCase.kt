package com.obvavan.mobile.features.leadWithCare.faq.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

/**
 * Holds the dependencies. CareFaqListMapper reaches pageMapper through this class, so that
 * property must stay public.
 */
class GetCareFaqContentUseCase(
    val lwcRepository: LeadWithCareRepository,
    val propertyRepository: PropertyRepository,
    val pageMapper: CareFaqsPageMapper,
    val schedulersProvider: SchedulersProvider
)
