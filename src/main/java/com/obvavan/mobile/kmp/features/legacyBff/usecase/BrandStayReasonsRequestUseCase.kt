package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason

/**
 * Implemented by DefaultBrandStayReasonsRequestUseCase, which is built with a LegacyBffRepository.
 */
interface BrandStayReasonsRequestUseCase {
    /** The reasons for stay the guest can pick from. */
    suspend fun getStayReasons(propertyId: String): List<StayReason>
}
