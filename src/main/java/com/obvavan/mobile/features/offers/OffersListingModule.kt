/*
 * Registers the offers listing with Koin: a view model started from an empty list model, plus
 * factories, so each injection of the use case or date formatter gets a new instance.
 */
package com.obvavan.mobile.features.offers

import com.obvavan.mobile.features.offers.domain.GetOffersUseCase
import com.obvavan.mobile.features.offers.domain.OfferDetailsDateFormatter
import com.obvavan.mobile.features.offers.presentation.OffersListingFsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.mobile.features.offers.presentation.model.OffersListingUiModel

val module = module {
    viewModel {
        // Starts with all three flags false and no rows; the other get() calls resolve by
        // parameter type.
        OffersListingFsViewModel(OffersListingUiModel(false, false, false, emptyList()), get(), get(), DefaultModelTransformer<OffersListingUiModel>(get()), get(), get())
    }

    factory { GetOffersUseCase(get(),get(),get()) }
    factory { OfferDetailsDateFormatter() }

}
