package com.obvavan.mobile.kmp.features.bff.api

import io.ktor.client.HttpClient

/**
 * HomeBffApi over the shared BFF client; no caller asks it for a call yet.
 */
class DefaultHomeBffApi(
    private val client: HttpClient,
) : HomeBffApi
