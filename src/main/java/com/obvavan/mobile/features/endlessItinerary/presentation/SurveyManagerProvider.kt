/*
 * Provides the SurveyManager from Koin on demand: each invoke resolves it in the scope belonging
 * to the held ComponentCallbacks, with the optional qualifier and parameter lambda.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.mobile.features.survey.domain.SurveyManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SurveyManagerProvider(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<SurveyManager> {
    override operator fun invoke(): SurveyManager {
        // Repeated calls share an instance only if Koin's definition for SurveyManager does.
        return callbacks.getKoinScope().get(SurveyManager::class, qualifier, parameters)
    }
}
