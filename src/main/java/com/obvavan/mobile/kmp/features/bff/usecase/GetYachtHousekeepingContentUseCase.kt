package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the housekeeping service
 */
interface GetYachtHousekeepingContentUseCase
