/*
 * Ktor client interceptors that attach per-service auth headers to outgoing requests and save
 * tokens that responses set as cookies. In authorizationInterceptor, each request is flagged as
 * needing auth unless its path matches an unauthenticated path, and it gets an AuthType from
 * authTypeFor. executeWithAuthHeader then fetches the token through the matching use case and
 * reads it through AuthTokenProvider. It writes the headers with applyAuthHeaders, sends the
 * request, and retries once on 401. AuthTokenStorage is the shared state: the use cases and
 * receiveAuthorizationInterceptor write it, and every header step reads it.
 */
package com.obvavan.mobile.kmp.client.interceptor

import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtTokenUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.util.AttributeKey

/**
 * Set by authorizationInterceptor on every request it sends; executeWithAuthHeader treats an
 * absent value as false.
 */
@JvmField
val authRequiredKey = AttributeKey<Boolean>("AuthRequired")

/** Marks a request that also carries the profile token, in the profile-token header. */
val ProfileTokenAttributeKey = AttributeKey<Boolean>("ProfileToken")

/**
 * Matched as substrings of the encoded path, so "/api/v1/otp/request" also matches, and the last
 * entry matches wherever it appears in a path.
 */
val unauthenticatedPaths = listOf("/yacht/lookup", "/v1/otp/request", "/v1/otp/validate", "/v1/create-profile", "v1/yacht/voyage-itineraries")

suspend fun executeWithAuthHeader(
    sender: Sender,
    type: AuthType,
    builder: HttpRequestBuilder,
    getAxpJwtUseCase: GetAxpJwtUseCase,
    getTRetailUserToken: GetTRetailUserToken,
    getYachtTokenUseCase: GetYachtTokenUseCase,
    tokenStorage: AuthTokenStorage
): HttpClientCall {
    // JWT is fetched on every call; UUID and YACHT are fetched only when the caller has not
    // already set Authorization.
    when (type) {
        AuthType.JWT -> getAxpJwtUseCase()
        AuthType.UUID -> {
            if (!builder.headers.contains(HttpHeaders.Authorization)) {
                getTRetailUserToken()
            }
        }
        AuthType.YACHT -> {
            if (!builder.headers.contains(HttpHeaders.Authorization)) {
                getYachtTokenUseCase()
            }
        }
    }

    val getToken = AuthTokenProvider(type, tokenStorage)

    // Unlike the fetch above, this always calls the use case; it runs for a blank required token
    // and after a 401.
    val refreshToken: suspend () -> Unit = {
        when (type) {
            AuthType.JWT -> getAxpJwtUseCase()
            AuthType.UUID -> getTRetailUserToken()
            AuthType.YACHT -> getYachtTokenUseCase()
        }
    }

    val isAuthRequired = builder.attributes.getOrNull(authRequiredKey) ?: false

    var tokenCurrentValue = getToken()

    // A blank required token gets one more refresh; if it is still blank, the exception means the
    // request is never sent.
    if (isAuthRequired && tokenCurrentValue.isBlank()) {
        refreshToken()
        tokenCurrentValue = getToken()
        if (tokenCurrentValue.isBlank()) throw Exception("Missing token for $type request")
    }

    // Read before applyAuthHeaders so the retry can tell a caller's Authorization from one added
    // here.
    val callerAuthHeader = builder.headers.contains(HttpHeaders.Authorization)
    applyAuthHeaders(builder, type, tokenCurrentValue, tokenStorage.brandId)
    if (builder.attributes.getOrNull(ProfileTokenAttributeKey) == true && !builder.headers.contains("profile-token")) {
        builder.headers.append("profile-token", tokenStorage.tRetailJwt)
    }

    val call = sender.execute(builder)

    // Retry once with a refreshed token
    return if (call.response.status == HttpStatusCode.Unauthorized) {
        refreshToken()
        tokenCurrentValue = getToken()
        // Dropping the header added here lets the refreshed bearer be appended; a caller's own
        // Authorization is kept and resent unchanged. The second response is returned whatever its
        // status.
        if (!callerAuthHeader) builder.headers.remove(HttpHeaders.Authorization)
        applyAuthHeaders(builder, type, tokenCurrentValue, tokenStorage.brandId)
        sender.execute(builder)
    } else {
        call
    }
}

fun applyAuthHeaders(
    builder: HttpRequestBuilder,
    type: AuthType,
    token: String,
    brandId: String
) {
    val headers = builder.headers
    // Headers are appended, so clearing the JWT headers first keeps a retry from sending two
    // values each; Authorization is not cleared here.
    headers.removeAuthMarkers()
    when (type) {
        AuthType.JWT -> {
            headers.append("authType", "JWT")
            headers.append("auth", token)
            headers.append("X-Ahoy-BrandId", brandId)
        }
        AuthType.UUID -> {
            headers.addBearerHeader(token)
        }
        AuthType.YACHT -> {
            // Same rule as addBearerHeader: an existing Authorization wins and an empty token adds
            // nothing.
            if (!headers.contains(HttpHeaders.Authorization) && token.isNotEmpty()) {
                headers.append(HttpHeaders.Authorization, "Bearer $token")
            }
        }
    }
}

fun HeadersBuilder.addBearerHeader(token: String) {
    if (!contains(HttpHeaders.Authorization) && token.isNotEmpty()) {
        append(HttpHeaders.Authorization, "Bearer $token")
    }
}

fun HttpClient.authorizationInterceptor(
    config: InitializationConfig,
    autUseCase: GetAxpJwtUseCase,
    getTRetailUserToken: GetTRetailUserToken,
    getYachtToken: GetYachtTokenUseCase,
    tokenStorage: AuthTokenStorage
) {
    plugin(HttpSend)
        .intercept { request ->
            val path = request.url.encodedPath
            // Overwrites the flag each time, so "/yacht/lookup" gets false and "/yacht/cabins"
            // gets true.
            request.attributes.put(authRequiredKey, unauthenticatedPaths.none { path.contains(it) })
            executeWithAuthHeader(
                this,
                config.authTypeFor(request),
                request,
                autUseCase,
                getTRetailUserToken,
                getYachtToken,
                tokenStorage
            )
        }
}

fun HeadersBuilder.removeAuthMarkers(){
    if (contains("authType")){
        remove("authType")
    }
    if (contains("auth")){
        remove("auth")
    }
    if (contains("X-Ahoy-BrandId")){
        remove("X-Ahoy-BrandId")
    }
}

fun HttpClient.receiveAuthorizationInterceptor(
    config: InitializationConfig,
    tokenStorage: AuthTokenStorage
) {
    // The tokens that an answer sets as cookies (UserToken, jwt) are stored for the next
    // requests. The response is passed on unchanged.
    receivePipeline.intercept(HttpReceivePipeline.After) { response ->
        response.headers.getAll(HttpHeaders.SetCookie).orEmpty().forEach { cookie ->
            val value = cookie.substringBefore(';').substringAfter('=', "")
            // The name is the trimmed text before the first '=' and the value runs to the first
            // ';'. For example, "jwt=abc; Path=/" saves "abc", and other cookie names are ignored.
            when (cookie.substringBefore('=').trim()) {
                "UserToken" -> tokenStorage.saveUserToken(value)
                "jwt" -> tokenStorage.saveTRetailJwt(value)
            }
        }
        proceedWith(response)
    }
}

/**
 * The AXP API is called with its JWT, the yacht endpoints with the yacht token, every other
 * request with the user token.
 */
fun InitializationConfig.authTypeFor(request: HttpRequestBuilder): AuthType = when {
    // Checked first, so a URL under axpBaseUrl is JWT even when its path contains "/yacht/"; the
    // match is on the whole built URL string.
    request.url.buildString().startsWith(axpBaseUrl) -> AuthType.JWT
    request.url.encodedPath.contains("/yacht/") -> AuthType.YACHT
    else -> AuthType.UUID
}

/**
 * Sends each request with the user token as its bearer, refreshed first when it is missing or
 * expired.
 */
fun HttpClient.installUserTokenAuthenticationInterceptor(
    config: InitializationConfig,
    getTRetailUserToken: GetTRetailUserToken,
    tokenStorage: AuthTokenStorage
) {
    // This interceptor neither checks authRequiredKey nor retries on 401, and a blank userToken
    // sends the request without Authorization.
    plugin(HttpSend).intercept { request ->
        if (!request.headers.contains(HttpHeaders.Authorization)) {
            getTRetailUserToken()
        }
        request.headers.addBearerHeader(tokenStorage.userToken)
        execute(request)
    }
}
