/*
 * Chains the repository fetch and the page mapping into one Single that starts no work until it is
 * subscribed. subscribeOn applies upstream, so both the fetch and the mapping run on the I/O
 * scheduler, and the resulting rows reach subscribers on the main thread.
 */
package com.obvavan.mobile.features.leadWithCare.brand.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import io.reactivex.Single
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository

class GetBrandContentUseCase(
    private val repo: LeadWithCareRepository,
    internal val mapper: BrandCarePageMapper,
    private val schedulersProvider: SchedulersProvider,
) {

    // Loads the brand care content and maps it to the page rows.
    fun execute(): Single<List<RecyclerItem>> =
        repo.getBrandCareContent().map { mapper.map(it) }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
