package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

/**
 * Content entry containing contact information for the private retreats feature.
 */
data class PrivateRetreatsContactResult(val phone: String, val email: String)
