package com.obvavan.mobile.kmp.features.tretail.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.common.InitializationConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * TRetailAuthApi over the authentication client. The tokens of the answer come back as cookies,
 * which that client's receive interceptor stores.
 */
class DefaultTRetailAuthApi(
    private val client: HttpClient,
    private val baseUrl: String = InitializationConfig().tRetailUrl,
) : TRetailAuthApi {

    override suspend fun authenticate(body: Map<String, String>) {
        client.post {
            setFullUrl(baseUrl, "/authentication")
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body<Unit>()
    }
}
