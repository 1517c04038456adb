/*
 * Adds the os and User-Agent headers to each request this client sends, unless the request already
 * sets them, then passes the request on.
 */
package com.obvavan.mobile.kmp.client.interceptor

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

fun HttpClient.platformInterceptor() {
  plugin(HttpSend).intercept { builder ->
    if (!builder.headers.contains("os")) {
      builder.header("os", "Android")
    }
    if (!builder.headers.contains(HttpHeaders.UserAgent)) {
      builder.header(HttpHeaders.UserAgent, "fs-app-ua")
    }
    execute(builder)
  }
}
