/*
 * Hands out the Navigation object from Koin on each call, resolving it in the scope attached to
 * the held ComponentCallbacks with the given qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.core.presentation.navigation.Navigation
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigationProvider(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<Navigation> {
    override operator fun invoke(): Navigation {
        // The instance's lifetime follows its Koin definition, not this provider.
        return callbacks.getKoinScope().get(Navigation::class, qualifier, parameters)
    }
}
