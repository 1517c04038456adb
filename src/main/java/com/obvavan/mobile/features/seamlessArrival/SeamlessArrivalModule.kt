/*
 * Registers this feature's Koin definitions. Screen view models use viewModel, while mappers, use
 * cases, the validator and the adapter use factory, so every injection of those builds a new
 * instance. Each get() resolves its argument by type, so exactly one matching definition must be
 * loaded for each constructor parameter.
 */
package com.obvavan.mobile.features.seamlessArrival

import com.obvavan.mobile.features.seamlessArrival.adapter.SeamlessArrivalAdapter
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.GetArrivalTransportContent
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SendArrivalTransportRequestUseCase
import com.obvavan.mobile.features.seamlessArrival.deepLink.SeamlessArrivalDeepLinkRouterViewModel
import com.obvavan.mobile.features.seamlessArrival.firstStep.SeamlessArrivalFirstStepUiMapper
import com.obvavan.mobile.features.seamlessArrival.firstStep.SeamlessArrivalFirstStepViewModel
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalSecondStepUiMapper
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalSecondStepViewModel
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalStepValidator
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeUiMapper
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeViewModel
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepUiMapper
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The seamless-arrival (arrival/departure transport) definitions, as the compiled module built them
 * (residence's KoinDefinitionDispatcher cases 6-20). Koin gives each owner that injects by viewModel
 * its own view model; the steps share the activity's SeamlessArrivalViewModel through
 * activityViewModel. The vehicle-type view model takes the products list and the selected id as
 * positional parameters.
 */
val seamlessArrivalModule = module {
    viewModel { SeamlessArrivalDeepLinkRouterViewModel(get()) }
    // Parameters must be passed in order. params.get() fails if the first one is missing, while
    // getOrNull() lets the second be absent and yields null.
    viewModel { params -> SeamlessArrivalSelectVehicleTypeViewModel(params.get(), params.getOrNull(), get()) }
    // All six dependencies are resolved by type each time, because factory rebuilds the use case
    // on every injection.
    factory { GetArrivalTransportContent(get(), get(), get(), get(), get(), get()) }
    factory { SeamlessArrivalFirstStepUiMapper(get()) }
    factory { SeamlessArrivalSecondStepUiMapper() }
    factory { SeamlessArrivalStepValidator() }
    // Because this is a viewModel definition, each owner that injects it gets its own instance,
    // kept for that owner's lifetime.
    viewModel { SeamlessArrivalViewModel(get(), get(), get(), get(), get(), get()) }
    factory { SeamlessArrivalThirdStepUiMapper(get(), get()) }
    factory { SendArrivalTransportRequestUseCase(get(), get()) }
    factory { EventProductRequestMapper() }
    factory { SeamlessArrivalSelectVehicleTypeUiMapper(get()) }
    // As a factory, every screen that injects the adapter gets its own instance, so no adapter
    // state is shared between screens.
    factory { SeamlessArrivalAdapter() }
    viewModel { SeamlessArrivalFirstStepViewModel(get()) }
    viewModel { SeamlessArrivalSecondStepViewModel(get(), get(), get()) }
    viewModel { SeamlessArrivalThirdStepViewModel(get()) }
}
