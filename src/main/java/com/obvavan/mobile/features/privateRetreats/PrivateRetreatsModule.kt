/*
 * Koin module that registers the private retreats use case, mappers, adapter and view models. Each
 * get() is resolved from the definitions the running container holds.
 */
package com.obvavan.mobile.features.privateRetreats

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.qualifier.named
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsRecyclerAdapter
import com.obvavan.mobile.features.privateRetreats.domain.PRChooseVacationUiMapper
import com.obvavan.mobile.features.privateRetreats.domain.PRDomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatPropertyUiMapper
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatsUiMapper
import com.obvavan.mobile.features.privateRetreats.presentation.PRChooseVacationViewModel

val privateRetreatsModule = module {
    // A factory builds a new instance every time the type is requested.
    factory { GetPrivateRetreatsContentUseCase(get()) }
    factory { PrivateRetreatsUiMapper(get()) }
    factory { PRDomainGalleryItemsToUiGalleryItemsMapper() }
    // The third argument is the definition qualified by the name STRING_BASE_IMAGE_URL; the first
    // two resolve by type.
    factory { PrivateRetreatPropertyUiMapper(get(), get(), get(named("STRING_BASE_IMAGE_URL"))) }
    factory { PRChooseVacationUiMapper() }
    factory { PrivateRetreatsRecyclerAdapter() }
    factory { PrivateRetreatsLandingPageViewModel(get(), get(), get(), get(), get(), get()) }
    // viewModel definitions follow the ViewModel lifecycle of the requesting owner, unlike the
    // factory used for the landing page view model.
    viewModel { PRChooseVacationViewModel(get(), get(), get()) }
    viewModel { PrivateRetreatsHomeViewModel(get(), get(), get(), get()) }
}
