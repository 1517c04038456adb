package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Get Incode FAC Session
 */
interface IncodeSessionUseCase
