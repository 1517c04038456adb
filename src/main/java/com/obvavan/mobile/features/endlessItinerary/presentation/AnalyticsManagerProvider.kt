/*
 * Supplies an AnalyticsManager from Koin as a no-argument function, looking it up in the scope of
 * the held ComponentCallbacks each time it is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsManagerProvider(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<AnalyticsManager> {
    override operator fun invoke(): AnalyticsManager {
        // Whether repeated calls share one instance depends on how Koin declares AnalyticsManager,
        // not on this provider.
        return callbacks.getKoinScope().get(AnalyticsManager::class, qualifier, parameters)
    }
}
