/*
 * Resolves an AlertController on demand from the Koin scope of the held ComponentCallbacks, so it
 * can be passed wherever a no-argument function returning the controller is expected.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.core.presentation.alert.AlertController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AlertControllerProvider(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<AlertController> {
    override fun invoke(): AlertController {
        // The lookup runs again on every call; a null qualifier and null parameters mean the
        // default definition with no arguments.
        return callbacks.getKoinScope().get(AlertController::class, qualifier, parameters)
    }
}
