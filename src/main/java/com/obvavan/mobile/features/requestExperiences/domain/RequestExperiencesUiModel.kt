/*
 * Pairs the experiences and dining products that GetExperiences loads for one reservation.
 */
package com.obvavan.mobile.features.requestExperiences.domain

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct

data class RequestExperiencesUiModel(
    val experiences: SAvailableProduct,
    val dining: SAvailableProduct
)
