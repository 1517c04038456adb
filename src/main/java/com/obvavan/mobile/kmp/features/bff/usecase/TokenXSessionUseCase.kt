package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Use case for establishing a TokenX session.
 */
interface TokenXSessionUseCase
