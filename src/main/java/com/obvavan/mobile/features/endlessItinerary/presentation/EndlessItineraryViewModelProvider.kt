/*
 * Creates or fetches the EndlessItineraryViewModel through Koin each time it is invoked. The store
 * comes from the owner producer, so the ViewModel's lifetime follows that owner rather than
 * necessarily this fragment. Creation extras come from the optional producer or else the
 * fragment's defaults, and resolveViewModel receives the fragment's Koin scope, the qualifier, the
 * parameters and no explicit key.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EndlessItineraryViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        return resolveViewModel(
            EndlessItineraryViewModel::class, viewModelStore, null, creationExtras,
            qualifier, thisViewModel.getKoinScope(), parameters
        )
    }
}
