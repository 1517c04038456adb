package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for making a payment on user's folio.
 */
interface MakeHouseAccountPaymentUseCase
