package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the in-room dining menu
 */
interface GetYachtIRDMenuUseCase
