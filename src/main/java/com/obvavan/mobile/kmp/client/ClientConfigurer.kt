/*
 * Configures ktor HTTP clients through one callable object whose mode picks the job. Any mode
 * other than 0 sets up a whole client config: it installs the shared plugins, request retry, and a
 * response validator that is itself a mode-0 ClientConfigurer with the same InitializationConfig.
 * Mode 0 turns failed responses into exceptions. A BFF response whose body decodes as
 * ArrivalChecklistError becomes BffApiException, and any other failure becomes a plain Exception
 * carrying the status and body.
 */
package com.obvavan.mobile.kmp.client

import com.obvavan.mobile.fragments.domain.KoinModuleLambda
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.bff.model.yacht.error.ArrivalChecklistError
import com.obvavan.mobile.kmp.features.bff.model.yacht.error.BffApiException
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText

class ClientConfigurer(val config: InitializationConfig, val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val configValidator = o as HttpCallValidator.Config
                configValidator.handleResponseExceptionWithRequest { e, request ->
                    val responseException = e as? ResponseException
                        ?: return@handleResponseExceptionWithRequest
                    val response = responseException.response
                    val url = request.url.toString()
                    val status = response.status.value
                    val body = response.bodyAsText(Charsets.UTF_8)
                    // Only BFF responses carry a structured error body
                    if (!url.startsWith("https://www.resort.example/mobile/api/")) {
                        // The message is the status, a colon, then the body, for example "404:Not
                        // found".
                        throw Exception("$status:$body")
                    }
                    // A body that fails to decode yields null instead of throwing, so it falls
                    // back to the generic exception below.
                    val error = try {
                        json.decodeFromString(ArrivalChecklistError.serializer(), body)
                    } catch (ignored: Exception) {
                        null
                    }
                    if (error != null) {
                        throw BffApiException(error.error.code, error.error.message, status)
                    }
                    throw Exception("$status:$body")
                }
            }
            else -> {
                val config = o as HttpClientConfig<*>
                installPlugins(config)
                config.install(HttpRequestRetry, KoinModuleLambda(16) as HttpRequestRetry.Configuration.() -> Unit)
                config.install(HttpCallValidator, ClientConfigurer(this.config, 0))
            }
        }
    }
}
