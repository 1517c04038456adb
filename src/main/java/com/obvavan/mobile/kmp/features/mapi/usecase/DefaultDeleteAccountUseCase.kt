package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultDeleteAccountUseCase(private val mapiRepository: MapiRepository
) : DeleteAccountUseCase
