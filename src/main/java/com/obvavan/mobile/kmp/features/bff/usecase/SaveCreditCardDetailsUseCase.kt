package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for saving new payment information and updating payment method
 */
interface SaveCreditCardDetailsUseCase
