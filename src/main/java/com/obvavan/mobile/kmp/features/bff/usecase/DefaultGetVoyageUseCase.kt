/*
 * Fetches a voyage model by passing the voyage header and the optional language straight to the
 * yacht repository, with no caching or mapping.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageModel
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

internal class DefaultGetVoyageUseCase(
    private val bffYachtRepository: BffYachtRepository,
) : GetVoyageUseCase {
    override suspend fun getVoyage(voyageHeader: String, language: String?): VoyageModel =
        bffYachtRepository.getVoyage(voyageHeader, language)
}
