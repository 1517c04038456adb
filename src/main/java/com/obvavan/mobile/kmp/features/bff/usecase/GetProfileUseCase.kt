package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Source of truth for resi profile data.
 */
interface GetProfileUseCase
