/*
 * Koin module that tells the trip feature how to build its view model, mappers, use cases and list
 * adapters. Only the view model takes a runtime value, the property code, from the caller. Every
 * other constructor argument is looked up by the type that each get() call infers or names. Each
 * of those types must be bound in some loaded module, or Koin fails when it tries to build the
 * object.
 */
package com.obvavan.mobile.features.trip

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.MobileKeyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.features.trip.domain.GetMcmPropertyTypeUseCase
import com.obvavan.mobile.features.trip.domain.LoadTripUseCase
import com.obvavan.mobile.features.trip.domain.SendMobileKeyRequestUseCase
import com.obvavan.mobile.features.trip.domain.ToUiTripMapper
import com.obvavan.mobile.features.trip.domain.TripContextualMapper
import com.obvavan.mobile.features.trip.presentation.TripFsViewModel
import com.obvavan.mobile.features.trip.presentation.recycleview.QuickLinkAdapter
import com.obvavan.mobile.features.trip.presentation.recycleview.TripAdapter
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.KeyRequestUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val tripModule = module {
    // The caller must pass the property code as the first parameter, for example
    // parametersOf(code), because params[0] reads it by position and creation fails if it is
    // missing. The casts and type arguments on get() fix which binding is looked up.
    viewModel { params ->
        TripFsViewModel(
            propertyCode = params[0],
            logger = (get() as Logger),
            schedulersProvider = (get() as SchedulersProvider),
            loadTripUseCase = get(),
            loadGalleryUseCase = get(),
            sendKeyRequest = get(),
            getItineraryItemsUseCase = get(),
            eventsTracker = get<EventsTracker>(),
            analyticsManager = get<AnalyticsManager>(),
            textProvider = get<TextRepository>(),
            getMcmPropertyTypeUseCase = get<GetMcmPropertyTypeUseCase>(),
            mobileKeyUseCase = get<KeyRequestUseCase>(),
            hotelServiceRequestUseCase = get<HotelServiceRequestUseCase>(),
            dateTimeFormatter = get<DateTimeFormatter>(),
            getDomainProperty = get<GetDomainPropertyUseCase>(),
            updateReservationEtaUseCase = get<UpdateReservationEtaUseCase>(),
        )
    }

    // Each factory here builds a new instance on every request, so no mapper or use case state is
    // shared between consumers.
    factory { TripContextualMapper(dateTimeFormatter = get(), textProvider = get()) }

    factory {
        // contextualMapper is resolved by its declared parameter type, which may be the
        // TripContextualMapper bound above.
        ToUiTripMapper(
            contextualMapper = get(),
            hotelContactMapper = get(),
            hotelAmenitiesMapper = get(),
            hotelInfoPageMapper = get(),
            textProvider = get()
        )
    }

    factory {
        LoadTripUseCase(
            reservationRepository = get(),
            propertyRepository = get(),
            mapper = get(),
            keyManager = get(),
            schedulersProvider = get(),
            getReservationStateUseCase = get(),
            userRepository = get()
        )
    }

    factory {
        // The casts on the last two arguments name the binding types that are looked up for those
        // parameters.
        SendMobileKeyRequestUseCase(
            getDomainUser = get(),
            cacheRepo = get(),
            getPushToken = get(),
            reservationRepository = get(),
            schedulersProvider = get(),
            mobileKeyRepo = get() as MobileKeyRepository,
            analyticsManager = get() as AnalyticsManager
        )
    }

    factory {
        GetMcmPropertyTypeUseCase(mcmPropertyRepository = get())
    }


    // Both adapters are factories, so each screen that injects them gets its own adapter instance.
    factory { TripAdapter() }
    factory { QuickLinkAdapter() }
}
