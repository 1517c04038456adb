package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to membership status.
 */
interface HasMembershipUseCase
