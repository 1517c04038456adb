/*
 * Declares the home-card use case, whose default fetch casts the receiver to
 * DefaultGetHomeConfigurableCardsUseCase and calls that class's repository.
 */
package com.obvavan.mobile.kmp.features.mcm.usecase

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard

interface GetHomeConfigurableCardsUseCase {
    suspend fun getHomeConfigurableCards(key: String): List<HomeConfigurableCard> {
        // Requires the receiver to be DefaultGetHomeConfigurableCardsUseCase, or the cast throws
        // ClassCastException.
        return (this as DefaultGetHomeConfigurableCardsUseCase).repo.requestHomeConfigurableCards(key, true)
    }

    suspend fun getCachedCards(key: String): List<HomeConfigurableCard>
}
