package com.obvavan.mobile.kmp.features.mcm.usecase

/**
 * Use case interface for retrieving intro card configuration.
 *
 * **Implementation:**
 * Implemented by [DefaultGetIntroCardUseCase]
 *
 * @see DefaultGetIntroCardUseCase
 */

interface GetIntroCardUseCase
