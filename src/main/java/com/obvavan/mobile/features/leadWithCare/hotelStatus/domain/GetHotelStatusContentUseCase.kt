/*
 * Loads hotel status content from the repository and builds the screen model. Its display list
 * starts with the search row, followed by one summary row per hotel. The raw properties are kept
 * alongside, so later searches can filter them without reloading. Mapping runs on the IO
 * scheduler, and the result is delivered on the main thread.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.leadWithCare.hotelStatus.HotelStatusUiModel
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSearch
import io.reactivex.Single
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository

/**
 * Holds the repository, mapper and schedulers.
 */
class GetHotelStatusContentUseCase(
    private val repo: LeadWithCareRepository,
    private val mapper: FindHotelStatusPageMapper,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * The search row first, then one summary row per hotel, in the repository's order.
     */
    operator fun invoke(): Single<HotelStatusUiModel> =
        repo.getHotelStatusContent().map { overall ->
            val search = UiHotelStatusSearch(title = overall.hotelStatusText, hint = mapper.textProvider.getText("lwc", "searchHint"))
            // With three properties the display list holds four items: the search row plus three
            // summary rows.
            HotelStatusUiModel(
                properties = overall.properties,
                displayItems = arrayListOf<Any>(search).apply { addAll(overall.properties.map { FindHotelStatusPageMapper.toSummaryItem(it) }) }
            )
        }.subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
