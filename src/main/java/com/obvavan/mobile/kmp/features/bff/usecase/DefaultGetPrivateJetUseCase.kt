package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository

/**
 * Default implementation of GetPrivateJetUseCase.
 */
internal class DefaultGetPrivateJetUseCase(
    private val bffRepository: BffRepository
) : GetPrivateJetUseCase
