/*
 * Implements a single function object whose behaviour is chosen by an integer case. Each call
 * casts its one argument to the type that case expects and returns that case's result boxed as
 * Any?. The cases fall into three groups: small predicates and casts over users, reservations,
 * recycler items and booking data; list transformations that turn domain accommodations and
 * properties into UI models; and Koin module setup that registers factories and one singleton.
 * Nothing is shared between calls, and the only stored value is the case number fixed at
 * construction. Cases 7 and 8, and cases 18 and 19, work as pairs: the first tests a type and the
 * second casts to it.
 */
package com.obvavan.mobile.datamodule.data.userData.mapper

import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.DataModuleDefinition
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Accommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCategory
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.usecase.IsUserCheckedInUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail
import com.obvavan.mobile.features.accommodationDetails.domain.GetAccommodationDetailsUseCase
import com.obvavan.mobile.features.accommodationDetails.presentation.AccommodationDetailsFsViewModel
import com.obvavan.mobile.features.accommodationDetails.presentation.model.LoadAccommodationDetailsViewModelAction
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationAdapter
import com.obvavan.mobile.features.accommodations.domain.AccommodationData
import com.obvavan.mobile.features.accommodations.domain.GetAccommodationListUseCase
import com.obvavan.mobile.features.accommodations.domain.mapper.AccommodationsToUiAccommodationsMapper
import com.obvavan.mobile.features.accommodations.domain.mapper.AdditionalFeatureTypeToAccommodationIconTypeMapper
import com.obvavan.mobile.features.accommodations.presentation.AccommodationCardClick
import com.obvavan.mobile.features.accommodations.presentation.AccommodationsFsViewModel
import com.obvavan.mobile.features.accommodations.presentation.model.LoadAccommodationsViewModelAction
import com.obvavan.mobile.features.accommodations.presentation.model.UiCategory
import com.obvavan.mobile.features.accommodations.presentation.recycleview.AccommodationsAdapter
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodation
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodationInformation
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodations
import com.obvavan.mobile.features.amenitiesRequest.AmenitiesRequestViewModel
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestAdapter
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsPageMapper
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsViewModel
import com.obvavan.mobile.features.amenitiesRequest.domain.AmenitiesRequestUiMapper
import com.obvavan.mobile.features.amenitiesRequest.domain.GetAmenitiesRequestPageContent
import com.obvavan.mobile.features.amenitiesRequest.domain.SendAmenitiesRequestUseCase
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListPageMapper
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListViewModel
import com.obvavan.mobile.features.bookingFlow.KoinModuleDefinition
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.adapter.BFSisterPropertyClick
import com.obvavan.mobile.features.bookingFlow.adapter.InterestsCaptureBottomSheetAdapter
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFSisterProperty
import com.obvavan.mobile.features.bookingFlow.alerts.soldOut.BFRoomSoldOutViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutErrorHelper
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutUiMapper
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BookingByCustHelper
import com.obvavan.mobile.features.bookingFlow.checkoutReview.BFCheckoutReviewUiMapper
import com.obvavan.mobile.features.bookingFlow.checkoutReview.BFCheckoutReviewViewModel
import com.obvavan.mobile.features.bookingFlow.confirmation.BFCheckoutConfirmationUseCase
import com.obvavan.mobile.features.bookingFlow.confirmation.BFCheckoutConfirmationViewModel
import com.obvavan.mobile.features.bookingFlow.confirmation.InterestCapturePageMapper
import com.obvavan.mobile.features.bookingFlow.creditCard.BFCreditCardViewModel
import com.obvavan.mobile.features.bookingFlow.editSelection.BFEditRoomSelectionViewModel
import com.obvavan.mobile.features.bookingFlow.editSelection.GetRoomSelectionsUseCase
import com.obvavan.mobile.features.bookingFlow.filter.BookingFilterUseCase
import com.obvavan.mobile.features.bookingFlow.filter.BookingFilterViewModel
import com.obvavan.mobile.features.bookingFlow.guestDetails.BFAddGuestDetailsViewModel
import com.obvavan.mobile.features.bookingFlow.guestDetails.BFAddGuestUiMapper
import com.obvavan.mobile.features.bookingFlow.guestSelection.GuestSelectionViewModel
import com.obvavan.mobile.features.bookingFlow.guestSelection.domain.BFGuestSelectionContentMapper
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiBFNumberOfGuests
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedMapper
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.bookingFlow.home.BookingHomePageMapper
import com.obvavan.mobile.features.bookingFlow.home.BookingHomeViewModel
import com.obvavan.mobile.features.bookingFlow.home.BookingMessageMapper
import com.obvavan.mobile.features.bookingFlow.home.GetBookingResultUseCase
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFBookingHomeAdapter
import com.obvavan.mobile.features.bookingFlow.localNotification.BFQueryAnalyticsDataMapper
import com.obvavan.mobile.features.bookingFlow.localNotification.RetrieveUnfinishedBookingViewModel
import com.obvavan.mobile.features.bookingFlow.packageDetail.BFBookingPackageViewModel
import com.obvavan.mobile.features.bookingFlow.primaryGuestDetails.BFAddPrimaryGuestDetailsViewModel
import com.obvavan.mobile.features.bookingFlow.roomDetail.BFRoomDetailPageMapper
import com.obvavan.mobile.features.bookingFlow.roomDetail.BFRoomDetailViewModel
import com.obvavan.mobile.features.bookingFlow.roomDetail.FloorPlanViewModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationViewModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFLoadSearchContentUseCase
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFSearchDestinationMapper
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.SearchBookingDestinationAdapter
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedPageMapper
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel
import com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesViewModel
import com.obvavan.mobile.features.bookingFlow.selectDates.domain.GetCalendarAvailabilityUseCase
import com.obvavan.style.paintcode.icons.AccommodationIconType
import com.obvavan.mobile.datamodule.asDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Groups several small functions in one class; [caseId] selects which one [invoke] runs.
 */
class SwitchDispatchFunction(@JvmField val caseId: Int) : Function1<Any?, Any?> {

    constructor(owner: Any?, caseId: Int) : this(caseId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Every branch casts obj without checking it first, so passing the wrong type for a case
        // throws ClassCastException rather than returning null. A caseId outside 0 to 28 reaches
        // the final branch.
        return when (caseId) {
            // True for an email whose isPrimary flag is false, so the primary address gives false
            // and every other address gives true.
            0 -> !(obj as DomainUserEmail).isPrimary
            // True for an email whose isLoginEmail flag is false; the flag is read directly and
            // the result is simply negated.
            1 -> !(obj as DomainUserEmail).isLoginEmail
            // The argument must be a String. A null obj fails the cast before the word is
            // capitalized.
            2 -> (obj as String).replaceFirstChar { it.uppercase(Locale.ROOT) }
            // The check stops at the first in-house reservation, so later elements are never cast.
            // An empty list gives false.
            3 -> (obj as List<*>).any { (it as DomainReservation).isInHouse }
            // A missing flag counts as true.
            4 -> (obj as Boolean?) ?: true
            // The comparison goes through equals against noUser, so every user that is not equal
            // to that value counts as present.
            5 -> (obj as DomainUser) != noUser
            // Any error counts as not signed in.
            6 -> false
            // Tests the action type without throwing. Case 8 depends on this test having passed,
            // because it casts unconditionally.
            7 -> {
                val action = obj as ViewModelAction
                action is LoadAccommodationDetailsViewModelAction
            }
            8 -> {
                val action = obj as ViewModelAction
                // Throws ClassCastException for any other action type, so it must only receive
                // actions that case 7 accepted.
                action as LoadAccommodationDetailsViewModelAction
            }
            // Registers the accommodation details definitions on the given Koin module. As
            // factories, each lookup builds a new instance. The module is changed in place and the
            // branch returns Unit rather than the module.
            9 -> {
                val module = obj as Module
                module.factory<GetAccommodationDetailsUseCase>(definition = DataModuleDefinition(3).asDefinition())
                module.factory<AccommodationDetailsFsViewModel>(definition = DataModuleDefinition(4).asDefinition())
                module.factory<AccommodationAdapter>(definition = DataModuleDefinition(5).asDefinition())
                Unit
            }
            10 -> {
                val categoriesAndAccommodations = obj as List<Pair<*, *>>
                // Drops every pair whose accommodation list is empty and keeps the remaining pairs
                // in their order. A category with zero accommodations is therefore removed before
                // the split done by case 11.
                categoriesAndAccommodations.filter { pair ->
                    !(pair.second as UiAccommodations).accommodations.isEmpty()
                }
            }
            // Splits the pairs into two lists built in the same order, so index i of the
            // categories lines up with index i of the accommodations. For pairs (A, x) and (B, y)
            // it yields categories [A, B] and accommodations [x, y]. Only each category's id and
            // title carry over into the UI category.
            11 -> {
                val categoriesAndAccommodations = obj as List<Pair<AccommodationCategory, UiAccommodations>>
                val categories = categoriesAndAccommodations.map { pair ->
                    UiCategory(pair.first.id, pair.first.title)
                }.toMutableList()
                val accommodations = categoriesAndAccommodations.map { pair ->
                    pair.second
                }.toMutableList()
                AccommodationData(categories, accommodations)
            }
            12 -> {
                val accommodations = obj as List<Accommodation>
                // Produces exactly one UI card per domain accommodation, in input order; an empty
                // input list gives an empty result.
                accommodations.map { accommodation ->
                    val id = accommodation.id
                    val categoryId = accommodation.categoryId
                    val title = accommodation.title
                    val propertyNumber = accommodation.propertyNumber
                    val bookableOnline = accommodation.isBookableOnline
                    // Only the first image is used. An accommodation without images falls back to
                    // an empty string instead of failing.
                    val firstImage = accommodation.images.firstOrNull() ?: ""
                    // The three fixed facts (beds, size and occupancy) are always added, whatever
                    // their values. Each gets its label from the accommodation id plus a fixed
                    // word.
                    val informations = listOf(
                        UiAccommodationInformation(
                            AccommodationsToUiAccommodationsMapper.formatInformationLabel(accommodation.id, "Beds"),
                            accommodation.id,
                            accommodation.categoryId,
                            accommodation.beds,
                            AccommodationIconType.BEDS
                        ),
                        UiAccommodationInformation(
                            AccommodationsToUiAccommodationsMapper.formatInformationLabel(accommodation.id, "Size"),
                            accommodation.id,
                            accommodation.categoryId,
                            accommodation.size,
                            AccommodationIconType.SIZE
                        ),
                        UiAccommodationInformation(
                            AccommodationsToUiAccommodationsMapper.formatInformationLabel(accommodation.id, "Occupancy"),
                            accommodation.id,
                            accommodation.categoryId,
                            accommodation.occupancy,
                            AccommodationIconType.OCCUPANCY
                        )
                    )
                    // The label index is taken from the feature's position before filtering. If
                    // the first of two features has an empty description, the surviving feature
                    // still carries index 1 in its label. Only features with a non-empty
                    // description remain.
                    val features = accommodation.additionalFeatures.mapIndexed { index, feature ->
                        UiAccommodationInformation(
                            AccommodationsToUiAccommodationsMapper.formatInformationLabel(accommodation.id, index.toString()),
                            accommodation.id,
                            accommodation.categoryId,
                            feature.description,
                            AdditionalFeatureTypeToAccommodationIconTypeMapper.toAccommodationIconType(feature.type)
                        )
                    }.filter { it.description.length > 0 }
                    // Features come first in the information list, followed by the three fixed
                    // facts. With two features, one of them with an empty description, the list
                    // has 1 + 3 = 4 entries.
                    UiAccommodation(
                        id,
                        categoryId,
                        title,
                        propertyNumber,
                        bookableOnline,
                        firstImage,
                        ArrayList(features + informations),
                        accommodation.isPrivateRetreat
                    )
                }
            }
            // Registers the accommodation list mapper, use case, view model and adapter as
            // factories, plus one recycled view pool. The module is modified in place and Unit is
            // returned.
            13 -> {
                val module = obj as Module
                module.factory<AdditionalFeatureTypeToAccommodationIconTypeMapper>(definition = DataModuleDefinition(6).asDefinition())
                module.factory<AccommodationsToUiAccommodationsMapper>(definition = DataModuleDefinition(7).asDefinition())
                module.factory<GetAccommodationListUseCase>(definition = DataModuleDefinition(8).asDefinition())
                module.factory<AccommodationsFsViewModel>(definition = DataModuleDefinition(9).asDefinition())
                // The pool is registered under this qualifier, so a lookup must use the same name
                // to receive it.
                val qualifier = named("RECYCLED_VIEW_POOL_ACCOMMODATIONS")
                // Registered as single, so every lookup shares one pool instance rather than
                // building a new one each time.
                module.single<RecyclerView.RecycledViewPool>(qualifier, definition = DataModuleDefinition(10).asDefinition())
                module.factory<AccommodationsAdapter>(definition = DataModuleDefinition(11).asDefinition())
                Unit
            }
            14 -> {
                val heightOffset = obj as Int
                // True only when the offset is exactly zero; any positive or negative value gives
                // false.
                heightOffset == 0
            }
            15 -> {
                val clickedItem = obj as ClickedRecyclerItem
                // Casts the clicked item to an accommodation and throws ClassCastException when
                // the click came from another kind of item.
                clickedItem.recyclerItem as UiAccommodation
            }
            16 -> {
                val uiAccommodation = obj as UiAccommodation
                // Returns the property number stored on the accommodation, with no lookup or
                // conversion.
                uiAccommodation.propertyNumber
            }
            17 -> {
                val clickedView = obj as ClickedRecyclerItem
                // Casts the click action itself rather than the item, so a click of any other kind
                // throws ClassCastException.
                clickedView.clickAction as AccommodationCardClick
            }
            18 -> {
                val action = obj as ViewModelAction
                // Type test paired with case 19, which casts without checking.
                action is LoadAccommodationsViewModelAction
            }
            19 -> {
                val action = obj as ViewModelAction
                // Throws ClassCastException for any action that case 18 would reject, so it should
                // only see actions that passed that test.
                action as LoadAccommodationsViewModelAction
            }
            // Registers every amenities request type as a factory, so no instance is reused
            // between lookups. The module is changed in place and Unit is returned.
            20 -> {
                val module = obj as Module
                module.factory<AmenitiesRequestViewModel>(definition = DataModuleDefinition(12).asDefinition())
                module.factory<AmenityDetailsViewModel>(definition = DataModuleDefinition(13).asDefinition())
                module.factory<AmenityListViewModel>(definition = DataModuleDefinition(14).asDefinition())
                module.factory<GetAmenitiesRequestPageContent>(definition = DataModuleDefinition(15).asDefinition())
                module.factory<AmenitiesRequestUiMapper>(definition = DataModuleDefinition(16).asDefinition())
                module.factory<AmenitiesRequestAdapter>(definition = DataModuleDefinition(17).asDefinition())
                module.factory<SendAmenitiesRequestUseCase>(definition = DataModuleDefinition(18).asDefinition())
                module.factory<AmenityDetailsPageMapper>(definition = DataModuleDefinition(19).asDefinition())
                module.factory<AmenityListPageMapper>(definition = DataModuleDefinition(20).asDefinition())
                Unit
            }
            21 -> {
                val module = obj as Module
                // Registers the booking flow types as factories, taking numbered definitions from
                // both DataModuleDefinition and KoinModuleDefinition. Each lookup builds a fresh
                // object, and the branch returns Unit.
                module.factory<BookingFlowSharedMapper>(definition = DataModuleDefinition(23).asDefinition())
                module.factory<BFLoadSearchContentUseCase>(definition = KoinModuleDefinition(0).asDefinition())
                module.factory<BFGuestSelectionContentMapper>(definition = KoinModuleDefinition(1).asDefinition())
                module.factory<BookingHomeViewModel>(definition = KoinModuleDefinition(2).asDefinition())
                module.factory<BookingHomePageMapper>(definition = KoinModuleDefinition(3).asDefinition())
                module.factory<GetBookingResultUseCase>(definition = KoinModuleDefinition(4).asDefinition())
                module.factory<BFRoomDetailPageMapper>(definition = KoinModuleDefinition(5).asDefinition())
                module.factory<BFRoomDetailViewModel>(definition = KoinModuleDefinition(6).asDefinition())
                module.factory<FloorPlanViewModel>(definition = KoinModuleDefinition(7).asDefinition())
                module.factory<GetCalendarAvailabilityUseCase>(definition = KoinModuleDefinition(8).asDefinition())
                module.factory<BookingFilterViewModel>(definition = DataModuleDefinition(21).asDefinition())
                module.factory<BookingFilterUseCase>(definition = DataModuleDefinition(22).asDefinition())
                module.factory<SelectBookingBedViewModel>(definition = DataModuleDefinition(24).asDefinition())
                module.factory<SelectBookingBedPageMapper>(definition = DataModuleDefinition(25).asDefinition())
                module.factory<BookingMessageMapper>(definition = DataModuleDefinition(26).asDefinition())
                module.factory<BFBookingPackageViewModel>(definition = DataModuleDefinition(27).asDefinition())
                module.factory<BFEditRoomSelectionViewModel>(definition = DataModuleDefinition(28).asDefinition())
                module.factory<GetRoomSelectionsUseCase>(definition = DataModuleDefinition(29).asDefinition())
                Unit
            }
            22 -> {
                val properties = obj as List<DomainProperty>
                // Produces one UI entry per property, in the same order. The click action carries
                // the same propertyCode as the entry, so a click identifies the property that was
                // chosen.
                properties.map { domainProperty ->
                    UiBFSisterProperty(
                        domainProperty.propertyCode,
                        domainProperty.backgroundImage,
                        domainProperty.name,
                        BFSisterPropertyClick(domainProperty.propertyCode)
                    )
                }
            }
            23 -> {
                val item = obj as StringIdRecyclerItem
                // True only for guest count items; any other recycler item gives false without
                // throwing.
                item is UiBFNumberOfGuests
            }
            24 -> {
                val item = obj as StringIdRecyclerItem
                // Matches the id exactly and case-sensitively, so an id that differs only in
                // letter case does not match.
                item.id == "callToBookMore"
            }
            25 -> {
                val item = obj as StringIdRecyclerItem
                // Same exact, case-sensitive comparison as case 24, against a different id.
                item.id == "addAnotherRoom"
            }
            26 -> {
                val category = obj as BookingRoomCategory
                // True when the category has at least one room type; an empty list gives false.
                category.roomCustTypes.any()
            }
            27 -> {
                val room = obj as BookingRoomCustType
                // True when the room type offers at least one bed; an empty bed list gives false.
                room.beds.any()
            }
            28 -> {
                val bed = obj as BookingBedCustType
                // True when the bed type has at least one offer; an empty offer list gives false.
                bed.offers.any()
            }
            else -> {
                // Any case number not listed above, including negative ones, runs the same room
                // type check as case 26.
                val category = obj as BookingRoomCategory
                category.roomCustTypes.any()
            }
        }
    }
}
