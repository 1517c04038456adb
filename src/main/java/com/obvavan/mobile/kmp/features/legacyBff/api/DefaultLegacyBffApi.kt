package com.obvavan.mobile.kmp.features.legacyBff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.legacyBff.model.request.PreArrivalPreferencesRequest
import com.obvavan.mobile.kmp.features.legacyBff.model.response.BrandStayReasonsResponse
import com.obvavan.mobile.kmp.features.legacyBff.model.response.PreArrivalPreferencesResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * LegacyBffApi over the authentication client: a reservation's pre-arrival preferences and the
 * stay reasons a property offers.
 */
class DefaultLegacyBffApi(
    private val client: HttpClient,
    private val baseUrl: String = InitializationConfig().legacyBffUrl,
) : LegacyBffApi {

    override suspend fun getPreArrivalPreferences(propertyId: String, reservationId: String): PreArrivalPreferencesResponse {
        return client.get {
            setFullUrl(baseUrl, "/properties/$propertyId/reservations/$reservationId/preferences")
        }.body()
    }

    override suspend fun getStreyReason(propertyId: String): BrandStayReasonsResponse {
        return client.get {
            setFullUrl(baseUrl, "/properties/$propertyId/stay-reasons")
        }.body()
    }

    override suspend fun updatePreArrivalPreferences(
        propertyId: String,
        reservationId: String,
        data: PreArrivalPreferencesRequest
    ): PreArrivalPreferencesResponse {
        return client.put {
            setFullUrl(baseUrl, "/properties/$propertyId/reservations/$reservationId/preferences")
            contentType(ContentType.Application.Json)
            setBody(data)
        }.body()
    }
}
