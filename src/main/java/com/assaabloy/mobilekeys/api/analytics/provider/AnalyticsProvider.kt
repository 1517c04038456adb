/*
 * Hands out one shared analytics sink, a DefaultEventFactory created lazily on first request and
 * reused by every later call.
 */
package com.assaabloy.mobilekeys.api.analytics.provider

import com.assaabloy.mobilekeys.api.analytics.event.AnalyticsSink
import com.assaabloy.mobilekeys.api.analytics.event.DefaultEventFactory

internal object AnalyticsProvider {
    private val lazyAnalytics = lazy { DefaultEventFactory() }

    @JvmStatic
    fun getAnalytics(): AnalyticsSink = lazyAnalytics.value
}
