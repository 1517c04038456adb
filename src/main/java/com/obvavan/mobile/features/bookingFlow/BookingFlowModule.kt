/*
 * Declares the Koin bindings for the booking flow's view models, mappers, interactors, use cases
 * and adapters. viewModel entries are tied to the ViewModelStore of the owner that requests them,
 * while factory entries build a new instance on each resolution unless they return an existing
 * object. Each get() resolves by the type of the parameter it fills, from this module or from any
 * module loaded with it. A dependency with no binding fails only when its consumer is first
 * resolved, not when the module loads.
 */
package com.obvavan.mobile.features.bookingFlow

import org.koin.dsl.module
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.adapter.InterestsCaptureBottomSheetAdapter
import com.obvavan.mobile.features.bookingFlow.alerts.soldOut.BFRoomSoldOutViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutErrorHelper
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutPageInteractor
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutUiMapper
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BookingByCustHelper
import com.obvavan.mobile.features.bookingFlow.checkoutReview.BFBookingByCustInteractor
import com.obvavan.mobile.features.bookingFlow.checkoutReview.BFCheckoutReviewUiMapper
import com.obvavan.mobile.features.bookingFlow.checkoutReview.BFCheckoutReviewViewModel
import com.obvavan.mobile.features.bookingFlow.checkoutRoomDetails.BFCheckoutRoomDetailsPageMapper
import com.obvavan.mobile.features.bookingFlow.checkoutRoomDetails.BFCheckoutRoomDetailsViewModel
import com.obvavan.mobile.features.bookingFlow.confirmation.BFCheckoutConfirmationUseCase
import com.obvavan.mobile.features.bookingFlow.confirmation.BFCheckoutConfirmationViewModel
import com.obvavan.mobile.features.bookingFlow.confirmation.InterestCapturePageMapper
import com.obvavan.mobile.features.bookingFlow.creditCard.BFCreditCardViewModel
import com.obvavan.mobile.features.bookingFlow.guestDetails.BFAddGuestDetailsViewModel
import com.obvavan.mobile.features.bookingFlow.guestDetails.BFAddGuestUiMapper
import com.obvavan.mobile.features.bookingFlow.guestSelection.GuestSelectionViewModel
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFBookingHomeAdapter
import com.obvavan.mobile.features.bookingFlow.localNotification.BFQueryAnalyticsDataMapper
import com.obvavan.mobile.features.bookingFlow.localNotification.RetrieveUnfinishedBookingViewModel
import com.obvavan.mobile.features.bookingFlow.primaryGuestDetails.BFAddPrimaryGuestDetailsViewModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationViewModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFSearchDestinationMapper
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.SearchBookingDestinationAdapter
import com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * This module must be loaded before BookingFlowActivity resolves its view models through
 * viewModel().
 */
val bookingFlowModule = module {

    // The helper is named without a constructor call, so this factory returns the same object on
    // every resolution.
    factory<BookingByCustHelper> { BookingByCustHelper }

    factory<BFBookingByCustInteractor> {
        // The one positional get() takes its type from the constructor's only parameter.
        BFBookingByCustInteractor(get())
    }

    // Named arguments tie each get() to one parameter, so reordering the constructor cannot swap
    // two dependencies of different types.
    factory<BFCheckoutPageInteractor> {
        BFCheckoutPageInteractor(
            bookingFlowRepository = get(),
            reservationRepository = get(),
            getDomainUserUseCase = get(),
            getDomainPropertyUseCase = get(),
            cacheRepository = get(),
            networkApiEventTracker = get()
        )
    }

    // A new adapter is created on each request, so screens never share adapter state.
    factory<BFBookingHomeAdapter> {
        BFBookingHomeAdapter()
    }

    factory<BFCheckoutConfirmationUseCase> {
        BFCheckoutConfirmationUseCase(bookingFlowRepository = get(), seamlessArrivalRepository = get())
    }

    // Also injected into BFCheckoutUiMapper through its errorHelper parameter. As both are
    // factories, each mapper gets a fresh helper.
    factory<BFCheckoutErrorHelper> {
        BFCheckoutErrorHelper(textProvider = get())
    }

    factory<BFCheckoutReviewUiMapper> {
        BFCheckoutReviewUiMapper(formatter = get(), textProvider = get())
    }

    factory<BFCheckoutUiMapper> {
        BFCheckoutUiMapper(
            textProvider = get(),
            formatter = get(),
            errorHelper = get()
        )
    }

    factory<BFQueryAnalyticsDataMapper> {
        BFQueryAnalyticsDataMapper()
    }

    // Each screen that requests this view model from its own owner gets its own instance.
    viewModel<SelectBookingDatesViewModel> {
        SelectBookingDatesViewModel(
            availability = get(),
            formatter = get(),
            textProvider = get(),
            analyticsManager = get()
        )
    }

    viewModel<BFAddGuestDetailsViewModel> {
        BFAddGuestDetailsViewModel(mapper = get())
    }

    viewModel<BFAddPrimaryGuestDetailsViewModel> {
        BFAddPrimaryGuestDetailsViewModel(
            getUserCountries = get()
        )
    }

    viewModel<BFCheckoutConfirmationViewModel> {
        BFCheckoutConfirmationViewModel(
            interactor = get(),
            canDisplaySurveyUseCase = get(),
            settingsRepository = get()
        )
    }

    viewModel<BFCheckoutReviewViewModel> {
        BFCheckoutReviewViewModel(
            mapper = get()
        )
    }

    // A factory, so each BFCheckoutRoomDetailsViewModel below receives its own page mapper.
    factory<BFCheckoutRoomDetailsPageMapper> {
        BFCheckoutRoomDetailsPageMapper(textRepository = get())
    }

    viewModel<BFCheckoutRoomDetailsViewModel> {
        BFCheckoutRoomDetailsViewModel(pageMapper = get())
    }

    // BookingFlowActivity resolves this view model from the activity only to read its initialized
    // flag. A fragment sees that same instance only when it resolves the view model against the
    // activity.
    viewModel<BFCheckoutSharedViewModel> {
        BFCheckoutSharedViewModel(
            interactor = get(),
            getBookingByCust = get(),
            analyticsManager = get()
        )
    }

    viewModel<BFCheckoutViewModel> {
        BFCheckoutViewModel(
            mapper = get(),
            bookingByCustHelper = get(),
            interactor = get(),
            settingsRepository = get()
        )
    }

    viewModel<BFCreditCardViewModel> {
        BFCreditCardViewModel(
            formatter = get()
        )
    }

    viewModel<BFRoomSoldOutViewModel> {
        BFRoomSoldOutViewModel(
            analyticsManager = get(),
            propertyRepo = get()
        )
    }

    // BookingFlowActivity and the action handler read propertyRepository and getBookingResult
    // directly from this view model, so those constructor values must stay reachable as
    // properties.
    viewModel<BookingFlowSharedViewModel> {
        BookingFlowSharedViewModel(
            textRepo = get(),
            analyticsManager = get(),
            propertyRepository = get(),
            mapper = get(),
            getBookingResult = get()
        )
    }

    viewModel<RetrieveUnfinishedBookingViewModel> {
        RetrieveUnfinishedBookingViewModel(
            isUserSignedInUseCase = get(),
            analyticsManager = get(),
            analyticsDataMapper = get(),
            textRepo = get()
        )
    }

    viewModel<SearchBookingDestinationViewModel> {
        SearchBookingDestinationViewModel(
            getSearchContent = get(),
            analyticsManager = get()
        )
    }

    // Like BookingByCustHelper, this is returned without a constructor call, so every request gets
    // the same object.
    factory<BFSearchDestinationMapper> {
        BFSearchDestinationMapper
    }

    factory<BFAddGuestUiMapper> {
        BFAddGuestUiMapper(
            textProvider = get(),
            formatter = get()
        )
    }

    // The adapters below are all factories, so no two lists share an adapter instance.
    factory<BFRecyclerAdapter> {
        BFRecyclerAdapter()
    }

    factory<SearchBookingDestinationAdapter> {
        SearchBookingDestinationAdapter()
    }

    factory<InterestsCaptureBottomSheetAdapter> {
        InterestsCaptureBottomSheetAdapter()
    }

    factory<InterestCapturePageMapper> {
        InterestCapturePageMapper(textRepository = get())
    }

    // Like SelectBookingDatesViewModel, it takes availability, textRepository, mapper and
    // analyticsManager through get(), each typed by its named constructor parameter.
    viewModel<GuestSelectionViewModel> {
        GuestSelectionViewModel(
            availability = get(),
            textRepository = get(),
            mapper = get(),
            analyticsManager = get()
        )
    }
}
