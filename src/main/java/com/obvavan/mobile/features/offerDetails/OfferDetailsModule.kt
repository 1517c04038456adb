/*
 * Registers the Koin bindings for the offer details feature. One mapper is shared, and a use case
 * is built each time it is requested. The view model gets a fresh `OfferDetailsUiModel` and a
 * model transformer of its own.
 */
package com.obvavan.mobile.features.offerDetails

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.offerDetails.domain.GetOfferDetailsUseCase
import com.obvavan.mobile.features.offerDetails.domain.mapper.OfferToOfferDetailsListMapper
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsFsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.mobile.features.offerDetails.presentation.model.OfferDetailsUiModel
import org.koin.core.qualifier.named
import com.obvavan.mobile.features.offers.domain.OfferDetailsDateFormatter

val offerDetailsModule = module {
    // As a factory binding, every injection of the use case builds a new instance around the
    // shared mapper.
    factory { GetOfferDetailsUseCase(get<OffersRepository>(), get<OfferToOfferDetailsListMapper>(), get<SchedulersProvider>()) }

    // As a single binding, one mapper instance serves all use cases.
    single { OfferToOfferDetailsListMapper(get<OfferDetailsDateFormatter>(), get<TextRepository>()) }

    viewModel {
        // Untyped `get()` calls resolve by the constructor's parameter types. The last one takes
        // the instance registered under the named qualifier, and creating the view model fails if
        // no such binding exists in the Koin graph.
        OffersDetailsFsViewModel(OfferDetailsUiModel(), get(), get<SchedulersProvider>(), DefaultModelTransformer<OfferDetailsUiModel>(get()), get<GetOfferDetailsUseCase>(), get(), get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")))
    }
}
