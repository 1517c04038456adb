package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for loading resi's stored payment methods
 */
interface ResiPaymentMethodsUseCase
