/*
 * Declares a suspending lookup of ancillary products filtered by property, department, date and
 * visibility.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.domain.AncillaryProduct

/**
 * APIs related to the ancillary recommendations
 */
interface GetAncillaryRecommendationsUseCase {

    /**
     * All filters are plain strings.
     */
    suspend operator fun invoke(
        propertyCodes: String,
        departments: String,
        date: String,
        visible: String
    ): List<AncillaryProduct>
}
