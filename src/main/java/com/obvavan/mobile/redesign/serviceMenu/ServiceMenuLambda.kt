/*
 * Bundles many small, unrelated callbacks into one function object. Each instance keeps an integer
 * case, and when it is invoked with one untyped argument it runs only the branch for that case.
 * Some branches fill a Koin Module with factory and single registrations for service-menu,
 * settings, stay and things-to-do classes. Others set up Navigation arguments and back-stack pops,
 * build a Compose slide-in transition, derive keys from list items, or act as mappers and
 * predicates in an RxJava property-search pipeline. Every branch casts the argument to the type it
 * expects, so a caller must pair each case with the matching input.
 */
package com.obvavan.mobile.redesign.serviceMenu

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.features.ird.preference.IrdPreferencePageMapper
import com.obvavan.mobile.features.ird.preference.IrdPreferenceViewModel
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.kmp.features.axp.model.response.FailedHousekeepingRequest
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistGuestMapper
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistUiMapper
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModel
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassUiMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassViewModel
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.QrCodeGenerator
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiCurrencyMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiGravityMapper
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardViewModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentGuestInfoFormViewModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.DefaultCountryWrapper
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentViewModel
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListViewModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireUiMapper
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireViewModel
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationViewModel
import com.obvavan.mobile.redesign.dining.DiningDetailPageMapper
import com.obvavan.mobile.redesign.dining.DiningDetailViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableAnalyticsManager
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBookingSummaryMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBookingSummaryViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableCreditCardMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableCreditCardViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableViewModel
import com.obvavan.mobile.redesign.folio.FolioPageMapper
import com.obvavan.mobile.redesign.folio.FolioViewModel
import com.obvavan.mobile.redesign.privatejet.di.KoinDefinitionDispatcher
import com.obvavan.mobile.redesign.serviceMenu.analytics.ServiceMenuAnalyticsManager
import com.obvavan.mobile.redesign.serviceMenu.data.delegate.ServiceRequestFormResultHandler
import com.obvavan.mobile.redesign.serviceMenu.data.resi.ResiServiceMenuRequestRepository
import com.obvavan.mobile.redesign.serviceMenu.data.service.AmenityOrderService
import com.obvavan.mobile.redesign.serviceMenu.data.service.OrderService
import com.obvavan.mobile.redesign.serviceMenu.data.service.ResiOrderRequestService
import com.obvavan.mobile.redesign.serviceMenu.data.service.ServiceRequestOrderService
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.di.DiDefinitionDispatcher
import com.obvavan.mobile.redesign.serviceMenu.domain.AddAmenityItemToCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.AmenityFormProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateDateTimeRangeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateEarliestAvailableTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateScheduledStartTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.FormatScheduleDescriptionUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetExclusiveGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetMaxLeadTimeFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetResiServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.RemoveAmenityItemFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ResiServicesCache
import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.domain.SubmitResiRequestUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.UpdateAmenityItemOptionUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.UpdateAmenityItemQuantityUseCase
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.redesign.settings.LanguageManager
import com.obvavan.mobile.redesign.settings.SettingsScreenMapper
import com.obvavan.mobile.redesign.settings.SettingsScreenViewModel
import com.obvavan.mobile.redesign.settings.ThemeManager
import com.obvavan.mobile.redesign.stay.StayDefinitionDispatcher
import com.obvavan.mobile.redesign.stay.StayModuleDefinition
import com.obvavan.mobile.redesign.stay.StayPageViewModel
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem
import com.obvavan.mobile.redesign.stay.domain.RecommendationsMapper
import com.obvavan.mobile.redesign.stay.domain.StayContextualMapper
import com.obvavan.mobile.redesign.stay.domain.StayExploreCardsMapper
import com.obvavan.mobile.redesign.stay.domain.StayPageUiMapper
import com.obvavan.mobile.redesign.stay.domain.StayPerfectYourStayMapper
import com.obvavan.mobile.redesign.stay.domain.StayQuickLinksMapper
import com.obvavan.mobile.redesign.stay.domain.StayThingsToDoCardsMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.GetStayAnalytics
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoFilterUiMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoSearchUiMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoUiMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoViewAllUiMapper
import com.obvavan.mobile.redesign.thingsToDo.ui.ThingsToDoNavigator
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllViewModel
import com.obvavan.mobile.redesign.voyage.GetDepartmentTypeUseCase
import com.obvavan.mobile.redesign.voyage.VoyageContextualMapper
import com.obvavan.mobile.redesign.voyage.VoyageExploreCardsMapper
import com.obvavan.mobile.redesign.voyage.VoyagePageMapper
import com.obvavan.mobile.redesign.voyage.VoyagePerfectYourStayMapper
import com.obvavan.mobile.redesign.voyage.VoyageQuickLinksMapper
import com.obvavan.mobile.redesign.voyage.VoyageThingsToDoCardsMapper
import com.obvavan.mobile.redesign.voyage.VoyageViewModel
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinPageMapper
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinViewModel
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsPageMapper
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsViewModel
import com.obvavan.mobile.search.presentation.model.FilterPropertiesViewModelAction
import com.obvavan.mobile.search.presentation.model.LoadPropertiesViewModelAction
import com.obvavan.mobile.search.presentation.model.SearchUiModel
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobile.search.presentation.recyclerview.UiPropertyRegion
import io.reactivex.Observable
import io.reactivex.internal.operators.single.SingleNever
import io.reactivex.observables.GroupedObservable
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Function object shared by several lambdas; [caseId] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ServiceMenuLambda(@JvmField val caseId: Int) : (Any?) -> Any? {

	/**
	 * Secondary constructor that keeps only caseId and does not store the first argument. Two
	 * instances built with the same caseId therefore behave the same whatever source was passed.
	 */
	constructor(source: Any?, caseId: Int) : this(caseId)

	/**
	 * Registers the stay, voyage, folio, dining, arrival-document and reserve-table view models
	 * and mappers as Koin factories, so each lookup builds a new instance. Each dispatcher's
	 * number chooses what it builds. The generic type in the cast is the type Koin files the
	 * registration under, because Module.factory takes its reified type from the Definition. The
	 * two must agree. The casts are unchecked, so a mismatch fails only where a resolved instance
	 * is used as the declared type.
	 */
	private fun declareStayPageModule(argument: Any?): Any {
		// Throws ClassCastException if invoke passes anything other than a Koin Module for case
		// 12.
		val module = argument as Module
		// Order of the factory calls does not matter for resolution, because Koin runs a
		// definition only when its type is requested.
		module.factory(definition = DiDefinitionDispatcher(24) as Definition<StayPageViewModel>)
		module.factory(definition = DiDefinitionDispatcher(16) as Definition<VoyageViewModel>)
		module.factory(definition = DiDefinitionDispatcher(28) as Definition<VoyageDetailsViewModel>)
		module.factory(definition = StayDefinitionDispatcher(10) as Definition<FolioViewModel>)
		module.factory(definition = StayDefinitionDispatcher(22) as Definition<IrdPreferenceViewModel>)
		// Every StayModuleDefinition here gets the same Byte and differs only in its second
		// number, which selects what it builds.
		module.factory(definition = StayModuleDefinition(0.toByte(), 4) as Definition<ArrivalChecklistViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 5) as Definition<DiningDetailViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 6) as Definition<ArrivalDocumentGuestListViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 7) as Definition<ArrivalDocumentGuestInfoFormViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 9) as Definition<VoyageCheckinViewModel>)
		module.factory(definition = StayDefinitionDispatcher(5) as Definition<CreditCardViewModel>)
		module.factory(definition = StayDefinitionDispatcher(16) as Definition<BoardingPassViewModel>)
		module.factory(definition = StayDefinitionDispatcher(27) as Definition<IncodeVerificationViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 8) as Definition<ReserveTableViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 10) as Definition<GuestDocumentViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 11) as Definition<ReserveTableContactDetailsViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 12) as Definition<ReserveTableSuccessViewModel>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 13) as Definition<HealthQuestionnaireViewModel>)
		module.factory(definition = DiDefinitionDispatcher(14) as Definition<ReserveTableBookingSummaryViewModel>)
		module.factory(definition = DiDefinitionDispatcher(15) as Definition<ReserveTableDiningOptionViewModel>)
		module.factory(definition = DiDefinitionDispatcher(17) as Definition<ReserveTableCreditCardViewModel>)
		module.factory(definition = DiDefinitionDispatcher(18) as Definition<ReserveTableSuccessViewModel>)
		module.factory(definition = DiDefinitionDispatcher(19) as Definition<StayPageUiMapper>)
		module.factory(definition = DiDefinitionDispatcher(20) as Definition<StayContextualMapper>)
		module.factory(definition = DiDefinitionDispatcher(21) as Definition<StayQuickLinksMapper>)
		module.factory(definition = DiDefinitionDispatcher(22) as Definition<StayExploreCardsMapper>)
		module.factory(definition = DiDefinitionDispatcher(23) as Definition<StayThingsToDoCardsMapper>)
		module.factory(definition = DiDefinitionDispatcher(25) as Definition<StayPerfectYourStayMapper>)
		module.factory(definition = DiDefinitionDispatcher(26) as Definition<RecommendationsMapper>)
		module.factory(definition = DiDefinitionDispatcher(27) as Definition<TrackRecommendationImpressionsUseCase>)
		module.factory(definition = DiDefinitionDispatcher(29) as Definition<VoyageThingsToDoCardsMapper>)
		module.factory(definition = StayDefinitionDispatcher(0) as Definition<VoyagePageMapper>)
		module.factory(definition = StayDefinitionDispatcher(1) as Definition<VoyageDetailsPageMapper>)
		module.factory(definition = StayDefinitionDispatcher(2) as Definition<VoyageExploreCardsMapper>)
		module.factory(definition = StayDefinitionDispatcher(3) as Definition<VoyageContextualMapper>)
		module.factory(definition = StayDefinitionDispatcher(4) as Definition<VoyageQuickLinksMapper>)
		module.factory(definition = StayDefinitionDispatcher(6) as Definition<FolioPageMapper>)
		module.factory(definition = StayDefinitionDispatcher(7) as Definition<IrdPreferencePageMapper>)
		module.factory(definition = StayDefinitionDispatcher(8) as Definition<DiningDetailPageMapper>)
		module.factory(definition = StayDefinitionDispatcher(9) as Definition<VoyagePerfectYourStayMapper>)
		module.factory(definition = StayDefinitionDispatcher(11) as Definition<ArrivalDocumentGuestListPageMapper>)
		module.factory(definition = StayDefinitionDispatcher(12) as Definition<EmergencyContactPageMapper>)
		module.factory(definition = StayDefinitionDispatcher(13) as Definition<VoyageCheckinPageMapper>)
		module.factory(definition = StayDefinitionDispatcher(14) as Definition<CreditCardPageMapper>)
		module.factory(definition = StayDefinitionDispatcher(15) as Definition<DefaultCountryWrapper>)
		module.factory(definition = StayDefinitionDispatcher(17) as Definition<ArrivalChecklistUiMapper>)
		module.factory(definition = StayDefinitionDispatcher(18) as Definition<ArrivalChecklistGuestMapper>)
		module.factory(definition = StayDefinitionDispatcher(19) as Definition<GetDepartmentTypeUseCase>)
		module.factory(definition = StayDefinitionDispatcher(20) as Definition<ReserveTablePageMapper>)
		module.factory(definition = StayDefinitionDispatcher(21) as Definition<ReserveTableContactDetailsMapper>)
		module.factory(definition = StayDefinitionDispatcher(23) as Definition<ReserveTableCreditCardMapper>)
		module.factory(definition = StayDefinitionDispatcher(24) as Definition<ReserveTableAnalyticsManager>)
		module.factory(definition = StayDefinitionDispatcher(25) as Definition<BoardingPassUiMapper>)
		module.factory(definition = StayDefinitionDispatcher(26) as Definition<ReserveTableDiningOptionMapper>)
		module.factory(definition = StayDefinitionDispatcher(28) as Definition<ReserveTableSuccessMapper>)
		module.factory(definition = StayDefinitionDispatcher(29) as Definition<ReserveTableBookingSummaryMapper>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 0) as Definition<UiGravityMapper>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 1) as Definition<QrCodeGenerator>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 2) as Definition<UiCurrencyMapper>)
		module.factory(definition = StayModuleDefinition(0.toByte(), 3) as Definition<HealthQuestionnaireUiMapper>)
		// Returns Unit so case 12 yields the same result as the other module-filling branches of
		// invoke.
		return Unit
	}

	/**
	 * Entry point for every case. It dispatches on caseId alone, with no state kept between calls.
	 * Registration and builder branches mutate the object they receive and return Unit. The
	 * remaining branches return a derived value.
	 */
	override fun invoke(argument: Any?): Any? {
		// Any caseId outside 0 to 28, including a negative one, falls to the else branch. That
		// branch treats the argument as a SearchUiModel.
		return when (caseId) {
			0 -> {
				// Intended as the configuration block of a navigation argument.
				val builder = argument as NavArgumentBuilder
				// Declares the argument as a string, so the destination reads it back with the
				// string type.
				builder.type = NavType.StringType
				Unit
			}
			// Builds a Compose enter transition that slides in horizontally over a 300 millisecond
			// tween. The initial X offset comes from CheckInLambdaDispatcher(15), cast to a
			// function from the full width to an offset.
			1 -> slideInHorizontally(tween(300), CheckInLambdaDispatcher(15) as (Int) -> Int)
			// Negates the incoming Int. For example, 1080 becomes -1080, which is a full width
			// toward the negative X side when the value is used as an offset.
			2 -> -(argument as Int)
			// Same negation as case 2, kept under its own case so either id can be handed out.
			3 -> -(argument as Int)
			4 -> {
				// Navigation options block that clears the back stack down to the "landing" route.
				val builder = argument as NavOptionsBuilder
				// Passes ServiceMenuLambda(5) as the popUpTo configuration. A function with a
				// PopUpToBuilder receiver has the same runtime shape as a one-argument function,
				// so the cast succeeds.
				builder.popUpTo("landing", ServiceMenuLambda(5) as PopUpToBuilder.() -> Unit)
				Unit
			}
			5 -> {
				// Runs as the popUpTo block from case 4.
				val builder = argument as PopUpToBuilder
				// With inclusive false, the "landing" destination itself stays on the back stack
				// and only the entries above it are popped.
				builder.inclusive = false
				Unit
			}
			6 -> {
				// Builds a text key for an amenity order item in the form category, colon, label.
				val item = argument as AmenityOrderItem
				// A null category is replaced with "Unknown". An item with no category and label
				// Towels yields "Unknown:Towels".
				val categoryName = item.categoryName
				"${categoryName ?: "Unknown"}:${item.amenityLabel}"
			}
			7 -> {
				// Formats a failed housekeeping request as one readable line.
				val request = argument as FailedHousekeepingRequest
				// Falls back to "unknown" when requestData is null or the name it returns is null.
				val requestName = request.requestData?.getRequestName() ?: "unknown"
				// Errors are joined with comma and space, so ["timeout", "500"] becomes "timeout,
				// 500". A null list gives "no errors". An empty list gives an empty string, which
				// leaves only "name: ".
				val errorText = request.errors?.joinToString(", ") ?: "no errors"
				"$requestName: $errorText"
			}
			8 -> {
				// Fills a Koin Module for the service menu and amenity cart. Calls to single
				// create one instance that is shared by every consumer in the Koin container.
				// Calls to factory build a new instance on each request.
				val module = argument as Module
				// Only the generic type in each cast decides which type the registration answers
				// to. The dispatcher number must build a matching object.
				module.single(definition = KoinDefinitionDispatcher(16) as Definition<GetCachedGuestServicesUseCase>)
				module.single(definition = KoinDefinitionDispatcher(8) as Definition<GetExclusiveGuestServicesUseCase>)
				module.single(definition = KoinDefinitionDispatcher(20) as Definition<LanguageManager>)
				// The cart-editing and scheduling use cases are factories, so each consumer gets
				// its own instance. The cart itself lives in the AmenityCartStateHolder single
				// below.
				module.factory(definition = KoinDefinitionDispatcher(22) as Definition<AddAmenityItemToCartUseCase>)
				module.factory(definition = KoinDefinitionDispatcher(23) as Definition<UpdateAmenityItemQuantityUseCase>)
				module.factory(definition = KoinDefinitionDispatcher(24) as Definition<UpdateAmenityItemOptionUseCase>)
				module.factory(definition = KoinDefinitionDispatcher(25) as Definition<RemoveAmenityItemFromCartUseCase>)
				module.factory(definition = KoinDefinitionDispatcher(26) as Definition<GetMaxLeadTimeFromCartUseCase>)
				module.factory(definition = KoinDefinitionDispatcher(28) as Definition<CalculateDateTimeRangeUseCase>)
				module.factory(definition = KoinDefinitionDispatcher(29) as Definition<CalculateEarliestAvailableTimeUseCase>)
				module.factory(definition = KoinDefinitionDispatcher(27) as Definition<CalculateScheduledStartTimeUseCase>)
				module.factory(definition = DiDefinitionDispatcher(0) as Definition<FormatScheduleDescriptionUseCase>)
				module.factory(definition = DiDefinitionDispatcher(1) as Definition<SelectConfirmationMessageUseCase>)
				// AmenityFormProvider, AmenityCartStateHolder, the analytics manager, the UI
				// mapper and ResiServicesCache are singles. Every view model resolved from this
				// module therefore sees the same instances of these.
				module.single(definition = DiDefinitionDispatcher(2) as Definition<AmenityFormProvider>)
				module.single(definition = DiDefinitionDispatcher(3) as Definition<AmenityCartStateHolder>)
				module.single(definition = DiDefinitionDispatcher(4) as Definition<ServiceMenuAnalyticsManager>)
				module.single(definition = DiDefinitionDispatcher(5) as Definition<ServiceMenuUiMapper>)
				module.single(definition = DiDefinitionDispatcher(6) as Definition<ResiServicesCache>)
				module.single(definition = KoinDefinitionDispatcher(6) as Definition<GetResiServicesUseCase>)
				module.single(definition = KoinDefinitionDispatcher(7) as Definition<AmenityOrderService>)
				module.single(definition = KoinDefinitionDispatcher(9) as Definition<ServiceRequestOrderService>)
				module.single(definition = KoinDefinitionDispatcher(10) as Definition<ResiServiceMenuRequestRepository>)
				// SubmitResiRequestUseCase is a factory, while the services and repository it sits
				// beside are singles.
				module.factory(definition = KoinDefinitionDispatcher(11) as Definition<SubmitResiRequestUseCase>)
				module.single(definition = KoinDefinitionDispatcher(12) as Definition<ResiOrderRequestService>)
				module.single(definition = KoinDefinitionDispatcher(13) as Definition<OrderService>)
				module.single(definition = KoinDefinitionDispatcher(14) as Definition<ServiceRequestFormResultHandler>)
				// View models are factories, so every screen gets a fresh view model that still
				// shares the singles registered above.
				module.factory(definition = KoinDefinitionDispatcher(15) as Definition<ServiceMenuLandingViewModel>)
				module.factory(definition = KoinDefinitionDispatcher(17) as Definition<ServiceMenuListViewModel>)
				module.factory(definition = KoinDefinitionDispatcher(18) as Definition<ServiceRequestFormViewModel>)
				module.factory(definition = KoinDefinitionDispatcher(19) as Definition<ServiceRequestConfirmationViewModel>)
				module.factory(definition = KoinDefinitionDispatcher(21) as Definition<AmenitiesViewModel>)
				Unit
			}
			9 -> {
				val module = argument as Module
				// Settings screen view model and mapper are factories. ThemeManager and
				// LanguageManager are singles, so one theme and language holder is shared.
				module.factory(definition = DiDefinitionDispatcher(9) as Definition<SettingsScreenViewModel>)
				module.factory(definition = DiDefinitionDispatcher(10) as Definition<SettingsScreenMapper>)
				module.single(definition = DiDefinitionDispatcher(11) as Definition<ThemeManager>)
				module.single(definition = DiDefinitionDispatcher(12) as Definition<LanguageManager>)
				Unit
			}
			// Returns the card's id, for example as a stable key for a list of experience cards.
			10 -> (argument as UiExperiencesCard).id
			// Returns the quick link's id in the same way as case 10.
			11 -> (argument as QuickLinkItem).id
			// Delegates to declareStayPageModule, which casts the argument to a Module and returns
			// Unit.
			12 -> declareStayPageModule(argument)
			// Does nothing and returns Unit. Cases 13 and 16 serve as empty callbacks.
			13 -> Unit
			14 -> (argument as UiExperiencesCard).id
			15 -> {
				val module = argument as Module
				// Registers all things-to-do view models, mappers, the navigator and the analytics
				// helper as factories. Each consumer therefore gets a new instance, and nothing
				// from this module is shared.
				module.factory(definition = StayModuleDefinition(0.toByte(), 16) as Definition<ThingsToDoViewModel>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 17) as Definition<ThingsToDoViewAllViewModel>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 18) as Definition<ThingsToDoFilterBottomSheetViewModel>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 19) as Definition<ThingsToDoUiMapper>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 20) as Definition<ThingsToDoFilterUiMapper>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 21) as Definition<ThingsToDoViewAllUiMapper>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 22) as Definition<ThingsToDoSearchUiMapper>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 23) as Definition<ThingsToDoNavigator>)
				module.factory(definition = StayModuleDefinition(0.toByte(), 24) as Definition<GetStayAnalytics>)
				Unit
			}
			16 -> Unit
			17 -> (argument as UiExperiencesCard).id
			18 -> {
				// Moves BOS670/BCP right after BOS518/BSP, and LAX713 right after LAX522, when both of a pair are present.
				val properties = (argument as List<UiProperty>).toMutableList()
				// The anchor is whichever of the two codes appears first in the list.
				val anchorIndex = properties.indexOfFirst { it.propertyCode == "BOS518" || it.propertyCode == "BSP" }
				val movedIndex = properties.indexOfFirst { it.propertyCode == "BOS670" || it.propertyCode == "BCP" }
				if (anchorIndex >= 0 && movedIndex >= 0) {
					val property = properties[movedIndex]
					// Removing the moved item first can shift the anchor one place left, which is
					// why the anchor is looked up again below.
					properties.removeAt(movedIndex)
					// Example: [BOS670, X, BOS518] has anchor 2 and moved 0. After removal the
					// list is [X, BOS518], so the new anchor is 1 and the item is inserted at 2,
					// giving [X, BOS518, BOS670]. If the item already sat right after the anchor,
					// it ends up back in the same place.
					val insertIndex = properties.indexOfFirst { it.propertyCode == "BOS518" || it.propertyCode == "BSP" } + 1
					properties.add(insertIndex, property)
				}
				// Same remove-then-reinsert step for the second pair. It runs after the first pair
				// has been handled, so both moves apply to the same list.
				val laxMovedIndex = properties.indexOfFirst { it.propertyCode == "LAX713" }
				val laxAnchorIndex = properties.indexOfFirst { it.propertyCode == "LAX522" }
				if (laxMovedIndex >= 0 && laxAnchorIndex >= 0) {
					val property = properties[laxMovedIndex]
					properties.removeAt(laxMovedIndex)
					// The anchor is searched again after removal for the same reason as above.
					// [LAX713, LAX522] becomes [LAX522, LAX713].
					val insertIndex = properties.indexOfFirst { it.propertyCode == "LAX522" } + 1
					properties.add(insertIndex, property)
				}
				// When a pair is missing either member, its step is skipped and the copy keeps the
				// input order.
				properties
			}
			19 -> {
				// Sorts the whole list with the comparator built by StayModuleDefinition(0, 27).
				// Its result is cast to Int and read as negative, zero or positive.
				// Observable.sorted buffers every item before emitting, and toList wraps the
				// result in a Single. An empty list yields a Single with an empty list.
				val properties = argument as List<*>
				Observable.fromIterable(properties)
					.sorted { a, b -> StayModuleDefinition(0.toByte(), 27)(a, b) as Int }
					.toList()
			}
			// Region of a property, with null replaced by an empty string.
			20 -> (argument as Property).mRegion ?: ""
			21 -> {
				// Keeps only groups whose key is a non-empty string. A null key is turned into an
				// empty string first, so it is also rejected.
				val observable = argument as GroupedObservable<*, *>
				((observable.key as String?) ?: "").length > 0
			}
			22 -> {
				val observable = argument as GroupedObservable<*, *>
				// Turns a group into a region header named by its key, with null mapped to an
				// empty string as in case 21.
				UiPropertyRegion(regionName = (observable.key as String?) ?: "")
			}
			// True only when the wrapped action equals FilterPropertiesViewModelAction.
			23 -> (argument as ViewModelActionData<*>).dataViewModelAction == FilterPropertiesViewModelAction
			// True for an empty search query. The else branch tests the opposite, a non-empty
			// query, so the two can split one stream into two paths.
			24 -> (argument as SearchUiModel).searchQuery.length == 0
			// Returns the regions held by the search model.
			25 -> (argument as SearchUiModel).regions
			// Unwraps the UI model. This throws if the model is null or not a SearchUiModel.
			26 -> (argument as ViewModelActionData<*>).uiModel as SearchUiModel
			// Compares the argument with LoadPropertiesViewModelAction by equality. Any other
			// value, including null, gives false.
			27 -> argument == LoadPropertiesViewModelAction
			// Returns RxJava's shared Single that never emits a value or an error and never
			// completes.
			28 -> SingleNever.INSTANCE
			else -> (argument as SearchUiModel).searchQuery.length > 0
		}
	}
}
