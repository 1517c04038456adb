package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Sends user's ETA form
 */
interface SubmitYachtEtaUseCase
