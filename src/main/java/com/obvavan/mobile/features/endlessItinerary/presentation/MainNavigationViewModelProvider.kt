/*
 * Obtains MainNavigationFsViewModel through Koin's ViewModel resolution, stored in the
 * ViewModelStore of whichever owner the producer returns, so callers passing the same owner and
 * qualifier get the same instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainNavigationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MainNavigationFsViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MainNavigationFsViewModel {
        // The owner is produced at call time rather than at construction, so it can be the parent
        // activity or another fragment, which must already exist when this runs.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used, which carry
        // its arguments for the new ViewModel.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MainNavigationFsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
