/*
 * Declares the Koin definitions for the endless itinerary feature. ItinerariesViewModel and
 * ItineraryYachtDetailsViewModel are built through Koin's viewModel definitions, while every other
 * entry is a single, so one instance is shared by all classes that resolve it. Each get() resolves
 * a dependency from the wider Koin graph by the type of the constructor parameter it fills.
 */
package com.obvavan.mobile.features.endlessItinerary

import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val endlessItineraryModule = module {
    viewModel {
        ItinerariesViewModel(
            getOnboardingGuestRequests = get(),
            getUserItinerariesUseCase = get(),
            getUserReservationsUseCase = get(),
            tripHasStartedUseCase = get(),
            getItineraryEnhancementByIdsUseCase = get(),
            savedStateHandle = get(),
            checkInLambdaDispatcherUseCase = get(),
            sendGA4EventForUseCase = get(),
            sendPageViewEventsForUseCase = get()
        )
    }
    single { OnboardingDeduplicator() }
    single { FilterLogic(get(), get(), get(), get()) }
    single { ShouldShowOnboardingGuestRequestsUseCase(get(), get(), get(), get(), get()) }
    single { GetOnboardingGuestRequestsUseCase(get(), get(), get(), get(), get(), get()) }
    single { BookingIdFinderImpl(get(), get()) }
    single { FindBookingIdUseCase(get()) }
    single { FetchCachedReservationsUseCase(get(), get()) }

    single {
        RecommendedActivitiesUtils(
            get(),
            get()
        )
    }
    single {
        // Unlike the other arguments, the dispatcher is not resolved from Koin, so this use case
        // is always given Dispatchers.IO.
        GetItineraryBookingEnhancementUseCase(
            recommendedActivitiesUtils = get(),
            findBookingId = get(),
            fetchCachedReservations = get(),
            getReservationByNoUseCase = get(),
            tripHasStarted = get(),
            dispatcher = Dispatchers.IO
        )
    }
    viewModel {
        ItineraryYachtDetailsViewModel(
            textRepository = get(),
            deleteGuestOnboardingRequestUseCase = get(),
            getSingleItineraryUseCase = get(),
            getItineraryEnhancementByIdUseCase = get(),
            deleteItineraryUseCase = get(),
            reservationSingleton = get(),
            savedStateHandle = get(),
        )
    }
    // As a single, one ScrollTracker instance is shared by every class that resolves it from the
    // graph.
    single { ScrollTracker() }
}
