package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Loads currencies
 */
interface GetCurrenciesUseCase
