/*
 * Looks up an EncryptedSharedPrefManager in the Koin scope of the given component each time it is
 * invoked, passing along the optional qualifier and parameter factory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.ComponentCallbacks
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EncryptedSharedPrefManagerProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<EncryptedSharedPrefManager>(0), () -> EncryptedSharedPrefManager {

    /**
     * Nothing is cached here, so each call repeats the lookup; whether callers share one instance
     * depends on how the Koin definition is declared.
     */
    override fun invoke(): EncryptedSharedPrefManager =
        thisInject.getKoinScope().get<EncryptedSharedPrefManager>(
            EncryptedSharedPrefManager::class, qualifier, parameters
        )
}
