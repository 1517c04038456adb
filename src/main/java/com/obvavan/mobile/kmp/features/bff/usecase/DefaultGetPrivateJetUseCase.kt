/*
 * Exposes three private jet queries, each passing its arguments straight to the API held by the
 * repository and returning that result unchanged.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository

/**
 * Default implementation of GetPrivateJetUseCase.
 */
internal class DefaultGetPrivateJetUseCase(
    private val bffRepository: BffRepository
) : GetPrivateJetUseCase {

    /**
     * Each call casts the injected repository to DefaultBffRepository to reach bffApi, so any
     * other BffRepository implementation throws ClassCastException here.
     */
    override suspend operator fun invoke(language: String) =
        (bffRepository as DefaultBffRepository).bffApi.getPrivateJetSummary(language)

    override suspend fun getPrivateJetJourneys(language: String) =
        (bffRepository as DefaultBffRepository).bffApi.getPrivateJetJourneys(language)

    override suspend fun getPrivateJetJourneyDetails(id: String, language: String) =
        (bffRepository as DefaultBffRepository).bffApi.getPrivateJetJourneyDetails(id, language)
}
