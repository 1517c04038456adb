package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for retrieving the available member coupons
 */
interface GetMemberCouponsUseCase
