package com.obvavan.mobile.kmp.features.mcm.usecase

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.repository.DefaultMcmContentRepository
import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository

class DefaultGetHomeConfigurableCardsUseCase(
    val repo: McmContentRepository
) : GetHomeConfigurableCardsUseCase {
    /**
     * The cards of the last saved config, whatever its language; the key is not read. Requires the
     * repository to be the DefaultMcmContentRepository, which holds the cache.
     */
    override suspend fun getCachedCards(key: String): List<HomeConfigurableCard> {
        return (repo as DefaultMcmContentRepository).loadCachedConfig().cards
    }
}
