/*
 * Packs many unrelated one-argument lambdas into one function object: the integer given at
 * construction picks one branch of a when expression, and each call to invoke runs only that
 * branch on its argument. The branches fall into a few kinds. Some are predicates and casts over
 * view-model actions and clicked recycler items. Some map domain objects such as reservations,
 * stays, users, request fields and care content to display values or lists. Some take a Throwable
 * and return a fixed fallback, and some are Koin module bodies that register factory or single
 * definitions. The only state is the immutable caseIndex, so one instance always behaves the same
 * way, and every branch casts its argument unchecked, so a caller must pass the type that branch
 * expects or get a ClassCastException.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCare
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyTokenRequest
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.domain.mystay.activityManager.HotelServiceRequestField
import com.obvavan.mobile.features.folioRequest.ScopeDefinitionDispatcher
import com.obvavan.mobile.features.launch.UserIds
import com.obvavan.mobile.features.leadWithCare.LeadWithCareDefinitionFactory
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareViewModel
import com.obvavan.mobile.features.leadWithCare.brand.domain.BrandCarePageMapper
import com.obvavan.mobile.features.leadWithCare.brand.domain.GetBrandContentUseCase
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareAdapter
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedAdapter
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedIconAdapter
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqsViewModel
import com.obvavan.mobile.features.leadWithCare.faq.domain.CareFaqsPageMapper
import com.obvavan.mobile.features.leadWithCare.faq.domain.GetCareFaqContentUseCase
import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.CareFaqAdapter
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateViewModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.CareFindServiceStatePageMapper
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.GetFindServiceStateUseCase
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareFindServiceStateAdapter
import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusViewModel
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.FindHotelStatusPageMapper
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.GetHotelStatusContentUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.SearchHotelStatusUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.FindHotelStatusAdapter
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareViewModel
import com.obvavan.mobile.features.leadWithCare.property.domain.GetPropertyCareUseCase
import com.obvavan.mobile.features.leadWithCare.property.domain.PropertyCarePageMapper
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyCareAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.DestinationAdvisoryViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.GetDestinationAdvisoryUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.TravelAdvisoryPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.TravelAdvisoryAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelAdvisoryUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelFormContentUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.TravelDestinationsViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.domain.DestinationListPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationsAdapter
import com.obvavan.mobile.features.mainnavigation.domain.GetUnreadMessagesUseCase
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import com.obvavan.mobile.features.mainnavigation.presentation.model.CheckUserSignedInStateViewModelAction
import com.obvavan.mobile.features.makeRequest.presentation.HousekeepingRequestViewModel
import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestViewModel
import com.obvavan.mobile.features.mobileKey.KoinFactoryDispatcher
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.mobileKey.domain.GetKeyTokenUseCase
import com.obvavan.mobile.features.mobileKey.domain.MobileKeyErrorMapper
import com.obvavan.mobile.features.mobileKey.domain.SendMobileKeyErrorUseCase
import com.obvavan.mobile.features.mobileKey.domain.ValidateForKeyUseCase
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel
import com.obvavan.mobile.features.offerDetails.domain.GetOfferDetailsUseCase
import com.obvavan.mobile.features.offerDetails.domain.mapper.OfferToOfferDetailsListMapper
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsFsViewModel
import com.obvavan.mobile.features.offerDetails.presentation.model.CallPropertyClick
import com.obvavan.mobile.features.offerDetails.presentation.model.CheckRatesClick
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsInfoItem
import com.obvavan.mobile.features.offers.domain.OfferDetailsDateFormatter
import com.obvavan.mobile.features.offers.presentation.model.LoadOfferDetailsViewModelAction
import com.obvavan.mobile.utilities.DeepLinkRouter
import io.reactivex.internal.operators.single.SingleNever
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Shared single-argument callback; [caseIndex] selects which behaviour [invoke] runs.
 */
class PresentationSwitchFunction(
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * The Definition casts below are unchecked generic casts, since type arguments are erased at
     * runtime and cannot be verified there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Values 0 through 28 each select one branch. Any other value, including negatives, falls
        // through to else, which returns true only when a clicked item's action equals
        // CallPropertyClick.
        return when (caseIndex) {
            // Extracts the offer-details row behind a click. It throws ClassCastException if the
            // clicked item carries another row type, and case 24 performs the same extraction.
            28 -> (value as ClickedRecyclerItem).recyclerItem as UiOfferDetailsInfoItem
            // Compares the click action by equals with the CheckRatesClick object and yields a
            // Boolean, so this branch can act as a filter over clicks.
            27 -> (value as ClickedRecyclerItem).clickAction == CheckRatesClick
            // Pairs with case 25: that branch only tests the type and never throws, while this one
            // casts and throws for any other action.
            26 -> (value as ViewModelAction) as LoadOfferDetailsViewModelAction
            25 -> (value as ViewModelAction) is LoadOfferDetailsViewModelAction
            24 -> (value as ClickedRecyclerItem).recyclerItem as UiOfferDetailsInfoItem
            23 -> {
                val module = value as Module
                // Registers four factory definitions for offer details, so Koin builds a new
                // instance of each type every time it is resolved. Each definition is an instance
                // of KoinFactoryDispatcher with its own argument, cast to the Definition of the
                // type it is registered under.
                module.factory(definition = KoinFactoryDispatcher(5) as Definition<OffersDetailsFsViewModel>)
                module.factory(definition = KoinFactoryDispatcher(6) as Definition<OfferDetailsDateFormatter>)
                module.factory(definition = KoinFactoryDispatcher(7) as Definition<OfferToOfferDetailsListMapper>)
                module.factory(definition = KoinFactoryDispatcher(8) as Definition<GetOfferDetailsUseCase>)
                // Unit is returned because a Koin module body produces no value.
                Unit
            }
            22 -> {
                // The cast only asserts that the argument is a Throwable. The error is not logged
                // or rethrown here, and the call just returns Unit.
                value as Throwable
                Unit
            }
            21 -> {
                value as Throwable
                // Turns any Throwable into an empty list, so a failing source yields no items
                // instead of an error.
                emptyList<Any>()
            }
            20 -> {
                val reservation = value as DomainReservation
                // Produces a zero-or-one list. A reservation whose keyId has length 0 gives an
                // empty list, and any other reservation gives a one-element list holding the same
                // reservation.
                if (reservation.keyId.length == 0) {
                    emptyList<DomainReservation>()
                } else {
                    listOf(reservation)
                }
            }
            19 -> (value as StringBuilder).let {
                // StringBuilder(CharSequence) copies the characters, so later edits to the passed
                // builder do not change the request's contents.
                KeyTokenRequest(StringBuilder(it))
            }
            18 -> {
                val module = value as Module
                // Mobile-key module. GetKeyTokenUseCase is built from a
                // LeadWithCareDefinitionFactory, while the remaining types are built from
                // KoinFactoryDispatcher instances.
                module.factory(definition = LeadWithCareDefinitionFactory(29) as Definition<GetKeyTokenUseCase>)
                module.factory(definition = KoinFactoryDispatcher(0) as Definition<ValidateForKeyUseCase>)
                module.factory(definition = KoinFactoryDispatcher(1) as Definition<MobileKeyErrorMapper>)
                module.factory(definition = KoinFactoryDispatcher(2) as Definition<SendMobileKeyErrorUseCase>)
                module.factory(definition = KoinFactoryDispatcher(3) as Definition<MobileKeyViewModel>)
                // Registered with single rather than factory, so Koin gives every dependent the
                // same FSMobileKeyManager instance, unlike the per-request objects above.
                module.single(definition = KoinFactoryDispatcher(4) as Definition<FSMobileKeyManager>)
                Unit
            }
            17 -> {
                val field = value as HotelServiceRequestField
                // Joins label and value with exactly one space; for example, label "Towels" and
                // value "2" give "Towels 2".
                field.label + " " + field.value
            }
            16 -> (value as DomainStay).unitNumber.let {
                // A null unit number becomes an empty string, so this branch never returns null;
                // for example, null gives "" and "1204" gives "1204".
                if (it == null) "" else it
            }
            15 -> {
                val module = value as Module
                // Module body that registers only the housekeeping request view model, as a
                // factory.
                module.factory(definition = LeadWithCareDefinitionFactory(27) as Definition<HousekeepingRequestViewModel>)
                Unit
            }
            14 -> {
                val module = value as Module
                // Module body that registers only the make-request view model, as a factory.
                module.factory(definition = LeadWithCareDefinitionFactory(26) as Definition<MakeRequestViewModel>)
                Unit
            }
            13 -> {
                val module = value as Module
                // Main-navigation module. It registers the view model, the unread-messages use
                // case and the deep-link router, all as factories.
                module.factory(definition = LeadWithCareDefinitionFactory(23) as Definition<MainNavigationFsViewModel>)
                module.factory(definition = LeadWithCareDefinitionFactory(24) as Definition<GetUnreadMessagesUseCase>)
                module.factory(definition = LeadWithCareDefinitionFactory(25) as Definition<DeepLinkRouter>)
                Unit
            }
            // Equality test, true only when the action equals the
            // CheckUserSignedInStateViewModelAction object.
            12 -> (value as ViewModelAction) == CheckUserSignedInStateViewModelAction
            11 -> {
                // Accepts a Throwable and ignores it, returning Unit. Cases 0, 6, 9 and 22 behave
                // the same way.
                value as Throwable
                Unit
            }
            10 -> {
                // Accepts a String and ignores it. The cast still throws if the argument is some
                // other type.
                value as String
                Unit
            }
            9 -> {
                value as Throwable
                Unit
            }
            8 -> (value as PropertyContent).propertyLwc.let {
                // The safe call and elvis together give an empty list when propertyLwc is null or
                // when its faqList is null, so the result is a list either way.
                it?.faqList ?: emptyList<Any>()
            }
            // Unlike case 8, this branch has no fallback and returns whatever faqList the
            // BrandCare holds.
            7 -> (value as BrandCare).faqList
            6 -> {
                value as Throwable
                Unit
            }
            5 -> {
                val module = value as Module
                // Lead-with-care module. It registers 33 factory definitions covering adapters,
                // page mappers, use cases and view models, so each is created anew per resolution.
                // The definitions come from LeadWithCareDefinitionFactory and
                // ScopeDefinitionDispatcher instances, and each type is paired with its own
                // constructor argument.
                module.factory(definition = LeadWithCareDefinitionFactory(0) as Definition<BrandCareAdapter>)
                // This and the ScopeDefinitionDispatcher entries further down are mixed in among
                // LeadWithCareDefinitionFactory entries, so the type-to-argument pairing must be
                // read line by line, not inferred from position.
                module.factory(definition = ScopeDefinitionDispatcher(22) as Definition<BrandCareFeaturedAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(4) as Definition<BrandCareFeaturedIconAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(8) as Definition<BrandCarePageMapper>)
                module.factory(definition = LeadWithCareDefinitionFactory(9) as Definition<PropertyCareAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(10) as Definition<CareFaqAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(12) as Definition<CareFindServiceStateAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(13) as Definition<FindHotelStatusAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(14) as Definition<TravelDestinationsAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(15) as Definition<TravelAdvisoryAdapter>)
                module.factory(definition = LeadWithCareDefinitionFactory(11) as Definition<CareFaqsPageMapper>)
                module.factory(definition = LeadWithCareDefinitionFactory(16) as Definition<PropertyCarePageMapper>)
                module.factory(definition = LeadWithCareDefinitionFactory(17) as Definition<CareFindServiceStatePageMapper>)
                module.factory(definition = LeadWithCareDefinitionFactory(18) as Definition<FindHotelStatusPageMapper>)
                module.factory(definition = LeadWithCareDefinitionFactory(19) as Definition<DestinationListPageMapper>)
                module.factory(definition = LeadWithCareDefinitionFactory(20) as Definition<TravelAdvisoryPageMapper>)
                module.factory(definition = LeadWithCareDefinitionFactory(21) as Definition<GetBrandContentUseCase>)
                module.factory(definition = LeadWithCareDefinitionFactory(22) as Definition<GetCareFaqContentUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(20) as Definition<GetPropertyCareUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(21) as Definition<GetFindServiceStateUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(23) as Definition<GetHotelStatusContentUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(24) as Definition<SearchHotelStatusUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(25) as Definition<GetTravelFormContentUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(26) as Definition<GetTravelAdvisoryUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(27) as Definition<GetDestinationAdvisoryUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(28) as Definition<BrandCareViewModel>)
                module.factory(definition = ScopeDefinitionDispatcher(29) as Definition<PropertyCareViewModel>)
                // The view models from here to the end of the block use
                // LeadWithCareDefinitionFactory arguments 1, 2, 3, 5, 6 and 7, while arguments 0
                // and 4 are used above for adapters.
                module.factory(definition = LeadWithCareDefinitionFactory(1) as Definition<CareFaqsViewModel>)
                module.factory(definition = LeadWithCareDefinitionFactory(2) as Definition<CareFindServiceStateViewModel>)
                module.factory(definition = LeadWithCareDefinitionFactory(3) as Definition<FindHotelStatusViewModel>)
                module.factory(definition = LeadWithCareDefinitionFactory(5) as Definition<TravelFormViewModel>)
                module.factory(definition = LeadWithCareDefinitionFactory(6) as Definition<TravelDestinationsViewModel>)
                module.factory(definition = LeadWithCareDefinitionFactory(7) as Definition<DestinationAdvisoryViewModel>)
                Unit
            }
            4 -> {
                val user = value as DomainUser
                val goldenId = user.goldenId

                // Builds UserIds from the profile id and the golden id of the user.
                UserIds(user.profileId, goldenId)
            }
            3 -> {
                val user = value as DomainUser
                val goldenId = user.goldenId

                // Performs the same mapping as case 4, from a DomainUser to UserIds of profileId
                // and goldenId.
                UserIds(user.profileId, goldenId)
            }
            // Type test, true for any instance of LoadPropertyGalleryViewModelAction, and false
            // without throwing for other actions.
            2 -> (value as ViewModelAction) is LoadPropertyGalleryViewModelAction
            1 -> {
                value as Throwable
                // Replaces the error with an RxJava Single that never emits a value or terminates,
                // so downstream waits indefinitely and never sees the Throwable.
                SingleNever.INSTANCE
            }
            0 -> {
                // Accepts a Throwable and ignores it, returning Unit.
                value as Throwable
                Unit
            }
            else -> (value as ClickedRecyclerItem).clickAction == CallPropertyClick
        }
    }
}
