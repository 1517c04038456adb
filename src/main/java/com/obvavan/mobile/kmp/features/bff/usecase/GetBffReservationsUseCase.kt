package com.obvavan.mobile.kmp.features.bff.usecase

/**
 *Loads upcoming and/or past reservations
 */
interface GetBffReservationsUseCase
