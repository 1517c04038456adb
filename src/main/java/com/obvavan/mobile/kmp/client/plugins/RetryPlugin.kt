package com.obvavan.mobile.kmp.client.plugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey

//region Retry Strategy
val retryOnServerErrorKey = AttributeKey<Boolean>("RetryOnServerError")
val disableRetryKey = AttributeKey<Boolean>("DisableRetryKey")


/**
 * Disables automatic retry for a specific request by marking it with both retry attributes.
 */
fun HttpRequestBuilder.disableRetry() {
    // Attributes belong to this request builder, so other requests keep their own retry behaviour.
    attributes.put(retryOnServerErrorKey, false)
    attributes.put(disableRetryKey, true)
}
//endregion
