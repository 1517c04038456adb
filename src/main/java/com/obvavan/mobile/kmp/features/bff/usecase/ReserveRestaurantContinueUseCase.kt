package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the SCFH reservation
 */
interface ReserveRestaurantContinueUseCase
