package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * API for sending a In-Room Dining order / request
 */
interface SubmitYachtIRDRequestUseCase
