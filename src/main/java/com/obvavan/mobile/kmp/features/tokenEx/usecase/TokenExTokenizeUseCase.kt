package com.obvavan.mobile.kmp.features.tokenEx.usecase

/**
 * Use case for tokenizing data with the TokenEx service.
 */
interface TokenExTokenizeUseCase
