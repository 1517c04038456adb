/*
 * Looks up the EndlessItineraryHeaderAdapter in Koin each time it is invoked, using the scope of
 * the held ComponentCallbacks with the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryHeaderAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EndlessItineraryHeaderAdapterProvider(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<EndlessItineraryHeaderAdapter> {
    override operator fun invoke(): EndlessItineraryHeaderAdapter {
        // Koin fails here if no definition matches the type and qualifier, so the adapter must be
        // registered before the first call.
        return callbacks.getKoinScope().get(EndlessItineraryHeaderAdapter::class, qualifier, parameters)
    }
}
