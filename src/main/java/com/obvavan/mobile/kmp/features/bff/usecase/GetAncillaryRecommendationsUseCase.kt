package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the ancillary recommendations
 */
interface GetAncillaryRecommendationsUseCase
