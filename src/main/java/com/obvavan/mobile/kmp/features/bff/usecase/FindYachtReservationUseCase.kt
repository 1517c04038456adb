package com.obvavan.mobile.kmp.features.bff.usecase

/**
 Contract to retrieve the active or future yacht reservation
 */
interface FindYachtReservationUseCase
