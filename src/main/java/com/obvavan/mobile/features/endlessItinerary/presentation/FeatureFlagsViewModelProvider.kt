/*
 * Follows the same resolution path as the endless itinerary provider, but for
 * FeatureFlagsViewModel. Each invoke reads the store from the owner producer and hands it to Koin
 * with the creation extras, the fragment's scope, the qualifier and the parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obvavan.mobile.fragments.global.featureFlags.FeatureFlagsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FeatureFlagsViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // The fragment's default extras are used only when no extras producer was given; when a
        // producer exists, its result is always used.
        val creationExtras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        return resolveViewModel(
            FeatureFlagsViewModel::class, viewModelStore, null, creationExtras,
            qualifier, thisViewModel.getKoinScope(), parameters
        )
    }
}
