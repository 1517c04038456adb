package com.obvavan.mobile.kmp.features.mcm.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.mcm.model.response.homeCard.HomeConfigurableCardResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * McmApi over the shared client: the content JSON files published per language under [baseUrl].
 */
class DefaultMcmApi(
    private val client: HttpClient,
    private val baseUrl: String = InitializationConfig().mcmBaseUrl,
) : McmApi {

    override suspend fun fetchHomeConfigurableCards(language: String): List<HomeConfigurableCardResponse> {
        return client.get {
            setFullUrl(baseUrl, "/$language/homeConfigurableCards.json")
        }.body()
    }
}
