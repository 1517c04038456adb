package com.obvavan.mobile.kmp.client.tracing

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin

fun HttpClient.installHttpTracing() {
    // Each call adds another HttpSend interceptor, and every one forwards the request unchanged.
    plugin(HttpSend).intercept { builder ->
        // No tracer is available, so the request is passed through unchanged.
        execute(builder)
    }
}
