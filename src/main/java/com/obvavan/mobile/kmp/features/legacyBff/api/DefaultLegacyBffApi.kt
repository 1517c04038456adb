package com.obvavan.mobile.kmp.features.legacyBff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.legacyBff.model.request.PreArrivalPreferencesRequest
import com.obvavan.mobile.kmp.features.legacyBff.model.response.BrandStayReasonsResponse
import com.obvavan.mobile.kmp.features.legacyBff.model.response.PreArrivalPreferencesResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

/**
 * LegacyBffApi over the authentication client: a booking's pre-arrival preferences and the
 * brand's stay reasons, each asked with the guest's tRetail session cookie.
 */
class DefaultLegacyBffApi(
    private val client: HttpClient,
    private val baseUrl: String = InitializationConfig().legacyBffUrl,
) : LegacyBffApi {

    override suspend fun getPreArrivalPreferences(cookie: String, reservationId: String): PreArrivalPreferencesResponse {
        return client.get {
            setFullUrl(baseUrl, "/reservations/$reservationId/preferences")
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

    override suspend fun getStreyReason(cookie: String): BrandStayReasonsResponse {
        return client.get {
            setFullUrl(baseUrl, "/stay-reasons")
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

    override suspend fun updatePreArrivalPreferences(
        cookie: String,
        reservationId: String,
        data: PreArrivalPreferencesRequest
    ): PreArrivalPreferencesResponse {
        return client.put {
            setFullUrl(baseUrl, "/reservations/$reservationId/preferences")
            header(HttpHeaders.Cookie, cookie)
            contentType(ContentType.Application.Json)
            setBody(data)
        }.body()
    }
}
