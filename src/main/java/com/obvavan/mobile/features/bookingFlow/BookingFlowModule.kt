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
 * Every get() below is resolved by type when the instance is created, not when the module loads,
 * so definition order inside this block does not matter. Types not declared here must come from
 * another loaded module, or resolution throws at injection time.
 */
val bookingFlowModule = module {

    // A factory builds a new helper on every injection, so no state carries over between
    // consumers.
    factory<BookingByCustHelper> { BookingByCustHelper() }

    factory<BFBookingByCustInteractor> {
        BFBookingByCustInteractor(get())
    }

    // As a factory, each consumer gets its own interactor, so the shared and the per-screen
    // checkout view models hold separate instances. They share state only through the dependencies
    // injected here.
    factory<BFCheckoutPageInteractor> {
        BFCheckoutPageInteractor(
            bookingFlowRepository = get(),
            reservationRepository = get(),
            getDomainUserUseCase = get(),
            getDomainPropertyUseCase = get(),
            getSelectedCountryUseCase = get(),
            cacheRepository = get(),
            networkApiEventTracker = get()
        )
    }

    // A new adapter is made per injection, so two screens never hold the same adapter instance.
    factory<BFBookingHomeAdapter> {
        BFBookingHomeAdapter()
    }

    factory<BFCheckoutConfirmationUseCase> {
        BFCheckoutConfirmationUseCase(bookingFlowRepository = get(), seamlessArrivalRepository = get())
    }

    factory<BFCheckoutErrorHelper> {
        BFCheckoutErrorHelper(textRepository = get())
    }

    factory<BFCheckoutReviewUiMapper> {
        BFCheckoutReviewUiMapper(dateTimeFormatter = get(), textRepository = get())
    }

    factory<BFCheckoutRoomDetailsPageMapper> {
        BFCheckoutRoomDetailsPageMapper(textRepository = get())
    }

    // BFCheckoutErrorHelper is also a factory, so each mapper gets its own helper.
    factory<BFCheckoutUiMapper> {
        BFCheckoutUiMapper(
            textRepository = get(),
            dateTimeFormatter = get(),
            bFCheckoutErrorHelper = get()
        )
    }

    factory<BFQueryAnalyticsDataMapper> {
        BFQueryAnalyticsDataMapper()
    }

    // A viewModel instance survives configuration changes while its owner is alive.
    viewModel<SelectBookingDatesViewModel> {
        SelectBookingDatesViewModel(
            getCalendarAvailabilityUseCase = get(),
            dateTimeFormatter = get(),
            textRepository = get(),
            analyticsManager = get()
        )
    }

    viewModel<BFAddGuestDetailsViewModel> {
        BFAddGuestDetailsViewModel(bfAddGuestUiMapper = get())
    }

    viewModel<BFAddPrimaryGuestDetailsViewModel> {
        BFAddPrimaryGuestDetailsViewModel(
            getUserCountriesUserCase = get()
        )
    }

    viewModel<BFCheckoutConfirmationViewModel> {
        BFCheckoutConfirmationViewModel(
            bfCheckoutConfirmationUseCase = get(),
            canDisplaySurveyUseCase = get(),
            settingsRepository = get()
        )
    }

    viewModel<BFCheckoutReviewViewModel> {
        BFCheckoutReviewViewModel(
            bfCheckoutReviewUiMapper = get()
        )
    }

    // get() picks the definition by the parameter's type, not its name. The named argument only
    // binds to the constructor parameter.
    viewModel<BFCheckoutRoomDetailsViewModel> {
        BFCheckoutRoomDetailsViewModel(bfCheckoutRoomUpgradeDetailsPageMapper = get())
    }

    // A viewModel definition yields one instance per ViewModelStoreOwner. Screens only share this
    // instance if they resolve it from the same owner.
    viewModel<BFCheckoutSharedViewModel> {
        BFCheckoutSharedViewModel(
            bfCheckoutPageInteractor = get(),
            bfBookingByCustInteractor = get(),
            analyticsManager = get()
        )
    }

    viewModel<BFCheckoutViewModel> {
        BFCheckoutViewModel(
            bfCheckoutUiMapper = get(),
            bookingByCustHelper = get(),
            bfPageInteractor = get(),
            settingsRepository = get()
        )
    }

    viewModel<BFCreditCardViewModel> {
        BFCreditCardViewModel(
            dateTimeFormatter = get()
        )
    }

    viewModel<BFRoomSoldOutViewModel> {
        BFRoomSoldOutViewModel(
            analyticsManager = get(),
            propertyRepository = get()
        )
    }

    // bookingFlowSharedMapper is not declared in this module.
    viewModel<BookingFlowSharedViewModel> {
        BookingFlowSharedViewModel(
            textRepository = get(),
            analyticsManager = get(),
            propertyRepository = get(),
            bookingFlowSharedMapper = get(),
            getBookingResultUseCase = get()
        )
    }

    viewModel<RetrieveUnfinishedBookingViewModel> {
        RetrieveUnfinishedBookingViewModel(
            isUserSignedInUseCase = get(),
            analyticsManager = get(),
            bfQueryAnalyticsDataMapper = get(),
            textRepository = get()
        )
    }

    viewModel<SearchBookingDestinationViewModel> {
        SearchBookingDestinationViewModel(
            loadSearchContentUseCase = get(),
            analyticsManager = get()
        )
    }

    // Declared after the view models, which is fine because resolution is lazy.
    factory<BFSearchDestinationMapper> {
        BFSearchDestinationMapper()
    }

    // Resolved for BFAddGuestDetailsViewModel even though it is declared further down.
    factory<BFAddGuestUiMapper> {
        BFAddGuestUiMapper(
            textRepository = get(),
            dateTimeFormatter = get()
        )
    }

    // A new adapter per injection, as with the other adapters here.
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

    // bfGuestSelectionContentMapper is not declared in this module.
    viewModel<GuestSelectionViewModel> {
        GuestSelectionViewModel(
            getCalendarAvailabilityUseCase = get(),
            textRepository = get(),
            bfGuestSelectionContentMapper = get(),
            analyticsManager = get()
        )
    }
}
