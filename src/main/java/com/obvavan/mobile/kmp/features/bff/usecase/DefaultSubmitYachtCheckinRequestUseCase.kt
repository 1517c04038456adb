package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Sends user's checkin request activity
 */
internal class DefaultSubmitYachtCheckinRequestUseCase: SubmitYachtCheckinRequestUseCase
