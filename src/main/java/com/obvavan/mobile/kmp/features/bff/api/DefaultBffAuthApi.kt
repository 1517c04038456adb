package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.YachtTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * BffAuthApi over the user-token client: the yacht token is fetched with the guest's user token.
 */
class DefaultBffAuthApi(
    private val client: HttpClient,
) : BffAuthApi {

    private val baseUrl = "https://www.resort-app.example/mobile/api/"

    override suspend fun fetchYachtToken(): YachtTokenResponse {
        return client.get {
            setFullUrl(baseUrl, "/v1/yacht/token")
        }.body()
    }
}
