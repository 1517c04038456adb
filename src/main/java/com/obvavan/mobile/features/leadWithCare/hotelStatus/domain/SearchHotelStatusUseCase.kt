/*
 * Filters the loaded hotels by a query and returns either their summary rows or a single no-result
 * row. The search row is never part of the returned list.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.lwc.model.HotelStatus
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusNoResult

class SearchHotelStatusUseCase(private val mapper: FindHotelStatusPageMapper) {
    // Matches the query against hotel name, country and region, ignoring case.
    fun search(
        query: String,
        properties: List<HotelStatus>,
    ): List<RecyclerItem> {
        // An empty query is contained in every string, so it keeps every property.
        val matches =
            properties.filter {
                it.hotelName.contains(query, ignoreCase = true) ||
                    it.country.contains(query, ignoreCase = true) ||
                    it.region.contains(query, ignoreCase = true)
            }
        return if (matches.isEmpty()) {
            // Reached whenever nothing matches, including when properties is empty.
            listOf(UiHotelStatusNoResult(title = mapper.textProvider.getText("lwc", "noResult")))
        } else {
            matches.map { FindHotelStatusPageMapper.toSummaryItem(it) }
        }
    }
}
