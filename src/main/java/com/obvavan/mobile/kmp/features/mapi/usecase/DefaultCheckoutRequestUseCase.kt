package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultCheckoutRequestUseCase(private val mapiRepository: MapiRepository) :
    CheckoutRequestUseCase
