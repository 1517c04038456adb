/*
 * Resolves the TextRepository through Koin whenever invoked, using the scope of the held
 * ComponentCallbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TextRepositoryProvider(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<TextRepository> {
    override fun invoke(): TextRepository {
        // A null qualifier selects the unqualified definition, and a null parameter lambda means
        // no arguments are passed.
        return callbacks.getKoinScope().get(TextRepository::class, qualifier, parameters)
    }
}
