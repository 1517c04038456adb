/*
 * Loads private jet journeys from the content API in the current language and turns them into
 * domain journeys. The API Single is mapped with no caching, retry or error handling, so a failed
 * request reaches the subscriber as an error.
 */
package com.obvavan.mobile.core.data.privateJetRepository

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.mobile.core.data.privateJetRepository.mapper.PjJourneyToDomainPjJourneyMapper
import com.obvavan.mobile.core.domain.privateJetRepository.PrivateJetRepository
import com.obvavan.mobile.core.domain.privateJetRepository.model.DomainPjJourney
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import io.reactivex.Single

/**
 * Implements PrivateJetRepository. Language repository, API service and mapper are kept as
 * properties; the memory cache is only a constructor parameter.
 */
class PrivateJetRepositoryImpl(
    private val languageRepository: LanguageRepository,
    private val mcmDataApiService: McmDataApiService,
    private val pjJourneyToDomainPjJourneyMapper: PjJourneyToDomainPjJourneyMapper,
    memoryCache: MemoryCache<String, List<Any>>,
) : PrivateJetRepository {
    /**
     * The language is read on each call, and a response with null destinations yields an empty
     * list rather than an error.
     */
    override fun getPrivateJetJourneys(): Single<List<DomainPjJourney>> =
        mcmDataApiService.getPrivateJetConfig(languageRepository.languageString)
            .map { pjJourneyToDomainPjJourneyMapper.map(it.destinations.orEmpty()) }
}
