package com.obvavan.mobile.kmp.features.tokenEx.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * TokenExApi over the shared client, at the TokenEx SDK address of the initialization config.
 */
class DefaultTokenExApi(
    private val client: HttpClient,
    private val baseUrl: String = InitializationConfig().tokenExUrl,
) : TokenExApi {

    /**
     * Tokenizes the card number and stores the CVV with the token in one call. The session values
     * of the request (tokenexid, timestamp, authenticationKey) come from the BFF.
     */
    override suspend fun tokenize(request: TokenExRequest): TokenExResponse {
        return client.post {
            setFullUrl(baseUrl, "/TokenizeWithCVV")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }
}
