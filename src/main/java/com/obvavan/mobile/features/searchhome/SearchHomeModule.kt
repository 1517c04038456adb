/*
 * Registers the search landing page with Koin: a factory builds a new adapter on each request, and
 * the view model gets a load use case built inline from six injected dependencies, with its three
 * other arguments resolved by type.
 */
package com.obvavan.mobile.features.searchhome

import com.obvavan.mobile.features.searchhome.domain.LoadSearchHomeUiItemsUseCase
import com.obvavan.mobile.features.searchhome.presentation.SearchHomeFsViewModel
import com.obvavan.mobile.features.searchhome.presentation.recycleview.SearchHomeAdapter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchHomeModule = module {

    factory {
        SearchHomeAdapter()
    }

    viewModel {
        SearchHomeFsViewModel(
            LoadSearchHomeUiItemsUseCase(
                textProvider = get(),
                propertyRepository = get(),
                settingsRepository = get(),
                schedulersProvider = get(),
                logger = get(),
                userRepository = get()
            ),
            get(),
            get(),
            get()
        )
    }

}
