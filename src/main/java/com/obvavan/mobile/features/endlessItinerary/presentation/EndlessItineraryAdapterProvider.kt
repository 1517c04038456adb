/*
 * Yields the EndlessItineraryAdapter by asking Koin, through the scope of the held
 * ComponentCallbacks, each time the function is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EndlessItineraryAdapterProvider(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<EndlessItineraryAdapter> {
    override operator fun invoke(): EndlessItineraryAdapter {
        // The optional qualifier picks among several adapter definitions, and the parameters
        // lambda is only passed on for Koin to call when it builds an instance.
        return callbacks.getKoinScope().get(EndlessItineraryAdapter::class, qualifier, parameters)
    }
}
