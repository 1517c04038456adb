package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Sends user's housekeeping request activity
 */
interface YachtHousekeepingRequestUseCase
