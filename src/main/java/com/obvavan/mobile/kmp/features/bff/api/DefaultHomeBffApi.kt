package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header

/**
 * HomeBffApi over the shared BFF client.
 */
class DefaultHomeBffApi(
    private val client: HttpClient,
) : HomeBffApi {

    private val baseUrl = "https://www.resort-app.example/mobile/api/"

    override suspend fun getHomeOverview(language: String): HomeOverviewResponse {
        return client.get {
            header("Accept-Language", language)
            setFullUrl(baseUrl, "/v1/home/overview")
        }.body()
    }
}
