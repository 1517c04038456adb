package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * contract to load GetResiOwnedPropertyUseCase
 */
interface GetResiOwnedPropertyUseCase
