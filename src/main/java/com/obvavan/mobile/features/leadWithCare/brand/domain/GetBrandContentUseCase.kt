package com.obvavan.mobile.features.leadWithCare.brand.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository

/**
 * Receives the repository, mapper and schedulers through its constructor so callers supply each
 * one.
 */
class GetBrandContentUseCase(
    private val repo: LeadWithCareRepository,
    private val mapper: BrandCarePageMapper,
    private val schedulersProvider: SchedulersProvider,
) {
}
