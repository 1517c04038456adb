/*
 * Declares the lead-with-care data contract. Hotel status and brand care arrive as RxJava Singles,
 * while travel advisories use suspend functions: one returns a query-filtered list wrapped in
 * Resource, and one returns a single advisory by id or null.
 */
package com.obvavan.mobile.datamodule.domain.lwc

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCare
import com.obvavan.mobile.datamodule.domain.lwc.model.HotelStatusOverall
import com.obvavan.mobile.datamodule.domain.lwc.model.TravelAdvisoryResult

import io.reactivex.Single

interface LeadWithCareRepository {
    fun getHotelStatusContent(): Single<HotelStatusOverall>
    fun getBrandCareContent(): Single<BrandCare>
    suspend fun getTravelAdvisoryContent(queryMap: Map<String, Any>):
            Resource<List<TravelAdvisoryResult>>
    suspend fun getDestinationAdvisory(id: Int): TravelAdvisoryResult?
}
