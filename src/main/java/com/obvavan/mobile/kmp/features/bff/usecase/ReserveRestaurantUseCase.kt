package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Consolidated use case for reserving a restaurant (SCFH).
 */
interface ReserveRestaurantUseCase
