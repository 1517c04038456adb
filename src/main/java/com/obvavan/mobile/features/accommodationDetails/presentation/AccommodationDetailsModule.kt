/*
 * Registers the Koin bindings for this feature. The use case and the adapter are factories, so
 * each injection gets a new instance. The view model starts from a default
 * AccommodationDetailsUiModel and gets a DefaultModelTransformer typed for that model.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.mobile.features.accommodationDetails.presentation.model.AccommodationDetailsUiModel
import com.obvavan.mobile.features.accommodationDetails.domain.GetAccommodationDetailsUseCase
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.obvavan.core.presentation.DefaultModelTransformer

val accommodationDetailsModule = module {
  factory { GetAccommodationDetailsUseCase(get(), get(), get()) }
  factory { AccommodationAdapter() }
  viewModel { AccommodationDetailsFsViewModel(AccommodationDetailsUiModel(), get(), get(), DefaultModelTransformer<AccommodationDetailsUiModel>(get()), get(), get()) }
}
