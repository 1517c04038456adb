/*
 * Fetches stay reasons for a property by passing the id to the repository, downcast to
 * DefaultLegacyBffRepository, and returning its list unchanged.
 */
package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.repository.DefaultLegacyBffRepository

import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository

class DefaultBrandStayReasonsRequestUseCase(
    private val legacyBffRepository: LegacyBffRepository
) : BrandStayReasonsRequestUseCase {
    /**
     * The cast throws ClassCastException if the injected repository is any other
     * LegacyBffRepository.
     */
    override suspend fun getStayReasons(propertyId: String): List<StayReason> =
        (legacyBffRepository as DefaultLegacyBffRepository).getStayReasons(propertyId)
}
