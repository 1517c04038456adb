package com.obvavan.mobile.core.data.privateJetRepository

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.mobile.core.data.privateJetRepository.mapper.PjJourneyToDomainPjJourneyMapper
import com.obvavan.mobile.core.domain.privateJetRepository.PrivateJetRepository
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository

/**
 * Implements PrivateJetRepository. Language repository and API service are kept as properties; the
 * mapper and memory cache are only constructor parameters.
 */
class PrivateJetRepositoryImpl(
    private val languageRepository: LanguageRepository,
    private val mcmDataApiService: McmDataApiService,
    pjJourneyToDomainPjJourneyMapper: PjJourneyToDomainPjJourneyMapper,
    memoryCache: MemoryCache<String, List<Any>>,
) : PrivateJetRepository {
}
