/*
 * Fetches ancillary recommendations through the BffApi held by DefaultBffRepository. It then turns
 * the raw response into AncillaryProduct domain objects with AncillaryProductResponseMapper, so
 * callers never see the API model.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository
import com.obvavan.mobile.kmp.features.bff.domain.AncillaryProduct

class DefaultGetAncillaryRecommendationsUseCase(
    val bffRepository: BffRepository,
    private val mapper: AncillaryProductResponseMapper,
) : GetAncillaryRecommendationsUseCase {
    /**
     * All four arguments are strings, forwarded unchanged and in this order. A BffRepository that
     * is not a DefaultBffRepository makes the cast below throw ClassCastException.
     */
    override suspend operator fun invoke(
        propertyCodes: String,
        departments: String,
        date: String,
        visible: String
    ): List<AncillaryProduct> {
        // BffRepository exposes no members; the API is held by the default implementation.
        val response = (bffRepository as DefaultBffRepository).bffApi
            .getAncillaryRecommendations(propertyCodes, departments, date, visible)
        // Any exception from the API or the mapper reaches the caller unchanged.
        return mapper.toAncillaryProducts(response)
    }
}
