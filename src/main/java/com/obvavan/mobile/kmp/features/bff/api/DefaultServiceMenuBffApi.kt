package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter

/**
 * ServiceMenuBffApi over the shared BFF client.
 */
class DefaultServiceMenuBffApi(
    private val client: HttpClient,
) : ServiceMenuBffApi {

    override suspend fun getGuestServices(propertyCode: String, isResidence: Boolean, languageCode: String): ServiceMenuResponse {
        return client.get {
            setFullUrl("https://www.resort-app.example/mobile/api/", "/v1/service-menu")
            parameter("propertyCode", propertyCode)
            parameter("isResidence", isResidence)
            header("Accept-Language", languageCode)
        }.body()
    }
}
