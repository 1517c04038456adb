package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Sends emergency communication request
 */
interface SetEmergencyContactRequestUseCase
