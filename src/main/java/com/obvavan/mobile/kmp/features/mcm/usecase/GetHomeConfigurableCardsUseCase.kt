package com.obvavan.mobile.kmp.features.mcm.usecase

interface GetHomeConfigurableCardsUseCase {
    suspend fun getHomeConfigurableCards(key: String): Any? {
        return (this as DefaultGetHomeConfigurableCardsUseCase).repo.requestHomeConfigurableCards(key, true)
    }
}
