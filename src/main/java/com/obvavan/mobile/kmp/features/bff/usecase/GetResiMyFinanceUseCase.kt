package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract to load GetResiMyFinanceUseCase
 */
interface GetResiMyFinanceUseCase
