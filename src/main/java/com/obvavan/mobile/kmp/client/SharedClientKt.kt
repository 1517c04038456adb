package com.obvavan.mobile.kmp.client

import com.obvavan.mobile.fragments.domain.KoinModuleLambda
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json

/**
 * Shared instance, also used to decode error bodies in the response validator.
 */
val json = Json(builderAction = KoinModuleLambda(10))

fun installPlugins(config: HttpClientConfig<*>) {
  // Non-2xx responses raise ResponseException, handled by the response validator
  config.expectSuccess = true

  config.install(Logging, KoinModuleLambda(11))

  config.install(ContentNegotiation, KoinModuleLambda(12))

  config.install(HttpTimeout, KoinModuleLambda(13))
}

fun HttpRequestBuilder.setFullUrl(baseUrl: String, url: String) {
  // Trailing slashes on baseUrl are dropped so a url starting with '/' gives one slash:
  // "host/api/" + "/v1" becomes "host/api/v1".
  this.url.takeFrom("${baseUrl.trimEnd('/')}$url")
}
