package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Retrieve current and future voyage(s) associated with user.
 */
interface GetVoyageUseCase
