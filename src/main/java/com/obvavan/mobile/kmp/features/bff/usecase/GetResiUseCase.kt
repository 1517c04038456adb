package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * contract for loading home screen for active Resi.
 */
interface GetResiUseCase
