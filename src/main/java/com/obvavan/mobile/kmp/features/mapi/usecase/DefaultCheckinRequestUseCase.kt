package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultCheckinRequestUseCase(private val mapiRepository: MapiRepository) :
    CheckinRequestUseCase
