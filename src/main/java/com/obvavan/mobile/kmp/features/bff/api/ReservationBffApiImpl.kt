package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.kmp.client.setFullUrl
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * ReservationBffApi over the shared BFF client: a yacht reservation looked up by its
 * confirmation number and guest name.
 */
class ReservationBffApiImpl(
    private val client: HttpClient,
) : ReservationBffApi {

    private val baseUrl = "https://www.resort-app.example/mobile/api/"

    override suspend fun lookupRequestingMerge(request: Map<String, String>): LookupYachtReservationResponse {
        return client.post {
            setFullUrl(baseUrl, "/v1/yacht/lookup")
            setBody(request)
            contentType(ContentType.Application.Json)
        }.body()
    }
}
