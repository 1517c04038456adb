/*
 * Supplies lead-with-care content by calling ContentFeedAPI and converting each response through
 * the injected mappers. Brand care is fetched once and then served from an in-memory field, while
 * hotel status is requested on every call. Travel advisory results are stored after a successful
 * fetch so getDestinationAdvisory can look them up, which means getTravelAdvisoryContent must
 * complete first. Network failures become Resource.Error, but coroutine cancellation is rethrown.
 */
package com.obvavan.mobile.datamodule.data.lwc

import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.fitnessrepository.ContentFeedAPI
import com.obvavan.mobile.datamodule.data.lwc.model.BrandCareResponse
import com.obvavan.mobile.datamodule.data.lwc.model.HotelStatusOverallResponse
import com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory.TravelAdvisoryResultsResponse
import com.obvavan.mobile.datamodule.domain.lwc.BrandCareMapper
import com.obvavan.mobile.datamodule.domain.lwc.HotelStatusMapper
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository
import com.obvavan.mobile.datamodule.domain.lwc.TravelAdvisoryMapper
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCare
import com.obvavan.mobile.datamodule.domain.lwc.model.HotelStatusOverall
import com.obvavan.mobile.datamodule.domain.lwc.model.TravelAdvisoryResult

import io.reactivex.Single
import kotlin.coroutines.cancellation.CancellationException

class LwcRepoImpl(
    private val api: ContentFeedAPI,
    private val brandMapper: BrandCareMapper,
    private val statusMapper: HotelStatusMapper,
    private val travelAdvisoryMapper: TravelAdvisoryMapper
) : LeadWithCareRepository {

    /**
     * Set by the map step in getBrandCareContent or by saveBrandCare, and stays null until a fetch
     * succeeds, so a failed request is retried on the next call.
     */
    private var brandCare: BrandCare? = null
    /**
     * Null while a request is in flight or after a failed one, so id lookups return null in those
     * windows.
     */
    private var travelAdvisoryResults: List<TravelAdvisoryResult>? = null

    override fun getBrandCareContent(): Single<BrandCare> {
        // The cache is checked when the Single is built, not when it is subscribed, so two calls
        // made before the first fetch finishes each hit the network.
        return brandCare?.let { Single.just(it) }
            ?: api.getBrandCareContent()
            .map(brandMapper::map)
            .map { brandCare = it;it }
    }

    override fun getHotelStatusContent(): Single<HotelStatusOverall> {
        return api.getHotelStatusContent()
            .map(statusMapper::map)
    }

    override suspend fun getTravelAdvisoryContent(queryMap: Map<String, Any>): Resource<List<TravelAdvisoryResult>> {
        // Cleared first so an error response leaves no stale results from an earlier query.
        travelAdvisoryResults = null
        return when (val response = requestTravelAdvisory(queryMap)) {
            is NetworkResult.Success -> {
                val results = travelAdvisoryMapper.map(response.data)
                travelAdvisoryResults = results
                Resource.Success(results)
            }

            is NetworkResult.Error -> Resource.Error(response.exception)
        }
    }

    // An id of -1 selects the first available result
    override suspend fun getDestinationAdvisory(id: Int): TravelAdvisoryResult? = if (id == -1) {
        travelAdvisoryResults?.firstOrNull()
    } else {
        // With cached results and id 7, this returns the first result whose id is 7, or null if
        // none matches.
        travelAdvisoryResults?.find { it.id == id }
    }

    private suspend fun requestTravelAdvisory(queryMap: Map<String, Any>): NetworkResult<TravelAdvisoryResultsResponse> =
        try {
            val response = api.getTravelAdvisory("https://api.smartvel.com/v4/entry-regulation", queryMap)
            NetworkResult.Success(response)
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the next catch
            // would turn a cancelled coroutine into a NetworkResult.Error.
            throw e
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }

    /**
     * These static helpers let outside callers reuse the private mappers and write the brand care
     * cache without going through the Rx chain.
     */
    companion object {
        @JvmStatic
        fun mapHotelStatus(repository: LwcRepoImpl, response: HotelStatusOverallResponse): HotelStatusOverall =
            repository.statusMapper.map(response)

        @JvmStatic
        fun mapBrandCareResponse(repository: LwcRepoImpl, response: BrandCareResponse): BrandCare =
            repository.brandMapper.map(response)

        /** Keeps [brandCare] as the repository's cached brand care and passes it on. */
        @JvmStatic
        fun saveBrandCare(repository: LwcRepoImpl, brandCare: BrandCare): BrandCare {
            repository.brandCare = brandCare
            return brandCare
        }
    }
}
