package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the boarding pass
 */
interface GetYachtBoardingPassUseCase
