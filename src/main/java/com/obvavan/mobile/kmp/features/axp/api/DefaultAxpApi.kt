package com.obvavan.mobile.kmp.features.axp.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.axp.model.request.AxpHousekeepingBasket
import com.obvavan.mobile.kmp.features.axp.model.request.AxpInRoomDiningRequest
import com.obvavan.mobile.kmp.features.axp.model.request.AxpRequest
import com.obvavan.mobile.kmp.features.axp.model.response.AxpHousekeepingBasketResponse
import com.obvavan.mobile.kmp.features.axp.model.response.AxpInRoomDiningResponse
import com.obvavan.mobile.kmp.features.axp.model.response.AxpRequestResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The guest-request API (service requests, housekeeping baskets, in-room dining orders), called
 * with the AXP JWT that the base client adds to each request under [baseUrl].
 */
internal class DefaultAxpApi(
    private val client: HttpClient,
    private val baseUrl: String = InitializationConfig().axpBaseUrl,
) : AxpApi {

    suspend fun sendServiceRequest(request: AxpRequest): AxpRequestResponse {
        return client.post {
            setFullUrl(baseUrl, "/requests")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    suspend fun sendHousekeepingBasket(basket: AxpHousekeepingBasket) {
        sendHousekeepingBasketWithResult(basket)
    }

    suspend fun sendHousekeepingBasketWithResult(basket: AxpHousekeepingBasket): AxpHousekeepingBasketResponse {
        return client.post {
            setFullUrl(baseUrl, "/requests/basket")
            contentType(ContentType.Application.Json)
            setBody(basket)
        }.body()
    }

    suspend fun sendInRoomDiningRequest(request: AxpInRoomDiningRequest): AxpInRoomDiningResponse {
        return client.post {
            setFullUrl(baseUrl, "/in-room-dining/orders")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }
}
