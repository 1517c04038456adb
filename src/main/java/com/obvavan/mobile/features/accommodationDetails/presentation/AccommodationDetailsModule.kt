package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.mobile.features.accommodationDetails.presentation.model.AccommodationDetailsUiModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val accommodationDetailsModule = module {
  // Every instance starts from a default, empty model. The remaining three dependencies are
  // resolved by Koin.
  viewModel { AccommodationDetailsFsViewModel(AccommodationDetailsUiModel(), get(), get(), get()) }
}
