package com.obvavan.mobile.kmp.features.bff.api

import io.ktor.client.HttpClient

/**
 * ServiceMenuBffApi over the shared BFF client; no caller asks it for a call yet.
 */
class DefaultServiceMenuBffApi(
    private val client: HttpClient,
) : ServiceMenuBffApi
