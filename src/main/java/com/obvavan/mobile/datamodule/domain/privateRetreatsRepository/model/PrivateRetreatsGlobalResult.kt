package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

/**
 * Content entry containing global information for the private retreats feature,
 * as well as the private retreats experiences.
 */
data class PrivateRetreatsGlobalResult(
    val hero: String,
    val intro: String,
    val contact: PrivateRetreatsContactResult?,
    val experiences: List<PrivateRetreatsExperienceResult> = listOf(),
)
