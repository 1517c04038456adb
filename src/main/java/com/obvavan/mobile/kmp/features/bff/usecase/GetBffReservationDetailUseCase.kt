package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for retrieving BFF reservation detail.
 */
interface GetBffReservationDetailUseCase
