package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the get requesting merge reservation
 */
interface LookupRequestingMergeReservationUseCase
