package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the yacht arrivals
 */
interface GetYachtArrivalChecklistUseCase
