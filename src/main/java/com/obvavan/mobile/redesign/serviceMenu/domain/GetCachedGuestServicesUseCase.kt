/*
 * Fetches the guest service menu through GetGuestServicesUseCase and keeps the last result with
 * the property code, language code and flow type it was fetched for. getGuestServices serves that
 * single entry when all three keys match, and otherwise it fetches and overwrites the entry.
 * getServiceById searches the same data. cacheData lets a caller store data fetched elsewhere, so
 * the next matching call skips the network.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.kmp.features.bff.model.Service
import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuData
import com.obvavan.mobile.kmp.features.bff.usecase.GetGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuFlowType

/**
 * Use case that retrieves guest services from the backend with caching.
 *
 * Caching behavior:
 * - First call: fetches from API and caches result
 * - Subsequent calls with same parameters: returns cached data
 * - Cache is invalidated when parameters change (propertyCode, languageCode, or flowType)
 */
class GetCachedGuestServicesUseCase(
    private val guestServicesUseCase: GetGuestServicesUseCase,
    private val amenityFormProvider: AmenityFormProvider
) {
    /**
     * These four fields form one cache entry and are always written together; a hit needs
     * cachedData to be non-null and all three keys to be equal.
     */
    var cachedData: ServiceMenuData? = null
    var cachedPropertyCode: String? = null
    var cachedLanguageCode: String? = null
    var cachedFlowType: ServiceMenuFlowType? = null

    suspend fun getGuestServices(
        propertyCode: String,
        languageCode: String,
        flowType: ServiceMenuFlowType
    ): ServiceMenuData {
        if (cachedData != null &&
            cachedPropertyCode == propertyCode &&
            cachedLanguageCode == languageCode &&
            cachedFlowType == flowType
        ) {
            return cachedData!!
        }

        // Only RESIDENCE sets isResidence to true, but the cache key still keeps the exact flow
        // type.
        val isResidence = flowType == ServiceMenuFlowType.RESIDENCE
        val result = guestServicesUseCase.fetch(
            propertyCode = propertyCode,
            isResidence = isResidence,
            languageCode = languageCode
        )

        // A null data field throws IllegalStateException before any field is written, so a failed
        // fetch leaves the previous entry in place.
        val guestServices = result.data ?: error("No data returned from backend")

        // Cache the result
        cachedData = guestServices
        cachedPropertyCode = propertyCode
        cachedLanguageCode = languageCode
        cachedFlowType = flowType

        return guestServices
    }

    suspend fun getServiceById(
        serviceId: String,
        propertyCode: String,
        languageCode: String,
        flowType: ServiceMenuFlowType
    ): Service {
        // Handle hardcoded AMENITY_FORM special case
        if (serviceId == "AMENITY_FORM") {
            // Returned without touching the cache or the network, whatever the other arguments
            // are.
            return amenityFormProvider.buildAmenityService()
        }

        val serviceMenuData = getGuestServices(propertyCode, languageCode, flowType)

        // Services from all categories are flattened in order, a null services list counts as
        // empty, and the first id match wins; null categories or no match throws
        // IllegalStateException.
        val service = serviceMenuData.serviceCategories
            ?.flatMap { it.services.orEmpty() }
            ?.firstOrNull { it.id == serviceId }
            ?: error("Service with ID $serviceId not found")

        return service
    }

    /**
     * Overwrites the entry without comparing it to the cached one.
     */
    fun cacheData(
        guestServices: ServiceMenuData,
        propertyCode: String,
        languageCode: String,
        flowType: ServiceMenuFlowType
    ) {
        cachedData = guestServices
        cachedPropertyCode = propertyCode
        cachedLanguageCode = languageCode
        cachedFlowType = flowType
    }
}
