package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Handles OTP authentication of the user
 */
interface OTPAuthenticationUseCase
