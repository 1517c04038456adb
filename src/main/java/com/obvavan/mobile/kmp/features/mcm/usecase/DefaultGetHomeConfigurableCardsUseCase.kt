package com.obvavan.mobile.kmp.features.mcm.usecase

import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository

class DefaultGetHomeConfigurableCardsUseCase(
    val repo: McmContentRepository
) : GetHomeConfigurableCardsUseCase {
    suspend fun getCachedCards(key: String): Any? {
        return repo.loadCachedConfig().cards
    }
}
