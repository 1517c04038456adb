package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Sends user's request activity
 */
internal class DefaultYachtHousekeepingRequestUseCase : YachtHousekeepingRequestUseCase
