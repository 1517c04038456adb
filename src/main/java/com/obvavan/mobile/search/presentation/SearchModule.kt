/*
 * Koin wiring that builds the search view model with a 500 ms filter throttle and a new
 * SearchAdapter for each injection.
 */
package com.obvavan.mobile.search.presentation

import com.obvavan.mobile.search.presentation.recyclerview.SearchAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    viewModel {
        PropertySearchFSViewModel(
            logger = get(),
            loadPropertiesUseCase = get(),
            schedulersProvider = get(),
            propertyFilter = get(),
            filteredPropertiesSorter = get(),
            analyticsManager = get(),
            generalSurveyUseCase = get(),
            propertySearchThrottleLatestIntervalMillis = 500L
        )
    }
    // A factory rather than a single, so no adapter is shared between activities.
    factory {
        SearchAdapter()
    }
}
