package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultDeleteAccountAutomaticallyUseCase(
    private val mapiRepository: MapiRepository
) : DeleteAccountAutomaticallyUseCase
