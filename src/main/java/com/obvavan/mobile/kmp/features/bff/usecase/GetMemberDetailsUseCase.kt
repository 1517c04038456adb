package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for retrieving the member details.
 */
interface GetMemberDetailsUseCase
