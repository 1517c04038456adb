package com.obvavan.mobile.kmp.client

import com.obvavan.mobile.fragments.domain.KoinModuleLambda
import com.obvavan.mobile.kmp.client.interceptor.authorizationInterceptor
import com.obvavan.mobile.kmp.client.interceptor.platformInterceptor
import com.obvavan.mobile.kmp.client.interceptor.receiveAuthorizationInterceptor
import com.obvavan.mobile.kmp.client.tracing.installHttpTracing
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtTokenUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared instance, also used to decode error bodies in the response validator.
 */
val json = Json(builderAction = KoinModuleLambda(10) as JsonBuilder.() -> Unit)

fun installPlugins(config: HttpClientConfig<*>) {
  // Non-2xx responses raise ResponseException, handled by the response validator
  config.expectSuccess = true

  config.install(Logging, KoinModuleLambda(11) as Logging.Config.() -> Unit)

  config.install(ContentNegotiation, KoinModuleLambda(12) as ContentNegotiation.Config.() -> Unit)

  config.install(HttpTimeout, KoinModuleLambda(13) as HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
}

fun HttpRequestBuilder.setFullUrl(baseUrl: String, url: String) {
  // Trailing slashes on baseUrl are dropped so a url starting with '/' gives one slash:
  // "host/api/" + "/v1" becomes "host/api/v1".
  this.url.takeFrom("${baseUrl.trimEnd('/')}$url")
}

/**
 * The client of the APIs called with the guest's tokens: each request gets the header of its
 * auth type (AXP JWT, user token or yacht token), refreshed when missing or expired.
 */
fun createBaseClient(
    config: InitializationConfig,
    getAxpJwtUseCase: GetAxpJwtUseCase,
    getTRetailUserToken: GetTRetailUserToken,
    tokenStorage: AuthTokenStorage,
    getYachtTokenUseCase: GetYachtTokenUseCase,
): HttpClient = HttpClient(SharedClient.engine, ClientConfigurer(config, 1)).apply {
    authorizationInterceptor(config, getAxpJwtUseCase, getTRetailUserToken, getYachtTokenUseCase, tokenStorage)
    platformInterceptor()
    installHttpTracing()
}

/**
 * The client of the authentication calls: the tokens their answers set are stored.
 */
fun createAuthClient(
    config: InitializationConfig,
    tokenStorage: AuthTokenStorage,
): HttpClient = HttpClient(SharedClient.engine, KoinModuleLambda(9) as HttpClientConfig<*>.() -> Unit).apply {
    receiveAuthorizationInterceptor(config, tokenStorage)
    platformInterceptor()
    installHttpTracing()
}
