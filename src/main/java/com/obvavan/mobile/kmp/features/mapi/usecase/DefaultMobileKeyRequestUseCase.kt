package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultMobileKeyRequestUseCase(
    private val mapiRepository: MapiRepository
) : MobileKeyRequestUseCase
