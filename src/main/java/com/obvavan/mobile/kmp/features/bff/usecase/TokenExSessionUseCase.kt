package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to tokenEx.
 */
interface TokenExSessionUseCase
