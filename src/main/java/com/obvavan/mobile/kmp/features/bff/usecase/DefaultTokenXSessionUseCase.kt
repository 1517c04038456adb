package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Default implementation of [TokenXSessionUseCase].
 */
class DefaultTokenXSessionUseCase : TokenXSessionUseCase
