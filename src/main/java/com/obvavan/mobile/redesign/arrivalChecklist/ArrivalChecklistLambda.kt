/*
 * Packs many unrelated one-argument callbacks into one class: the constructor index picks a branch
 * of invoke, which casts the untyped argument to the type that branch expects and returns either a
 * derived value or Unit. The branches fall into three groups. Some extract values such as done
 * flags, ids, display names, negated ints and time distances. Some configure a receiver for
 * navigation, graphics layers or semantics, and others register Koin definitions on a Module.
 * Branches 4 and 6 build further instances with indexes 5 and 7 as their popUpTo blocks, so those
 * pairs must change together. No state beyond the index is kept, so one instance can be reused
 * freely.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.obvavan.mobile.datamodule.data.propertyContent.ShoppingCartEnabled
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoriesResponse
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.legacyBff.model.data.AdditionalGuest
import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason
import com.obvavan.mobile.modules.propertyContent.ModuleDefinitionDispatcher
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesViewModel
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesVisibilityManager
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetMenuViewModel
import com.obvavan.mobile.redesign.bottomSheet.domain.GetHomeBottomSheetContent
import com.obvavan.mobile.redesign.bottomSheet.domain.HomeBottomSheetUiMapper
import com.obvavan.mobile.redesign.dining.slr.DiningExperienceItem
import com.obvavan.mobile.redesign.dining.slr.UiAddOnItem
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobile.redesign.home.IntroCardConfigMapper
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenBackgroundImagesUseCase
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenUIContentFromBffUseCase
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenUIContentUseCase
import com.obvavan.mobile.redesign.home.domain.HomeScreenContentUseCaseFactory
import com.obvavan.mobile.redesign.home.domain.HomeUiMapper
import com.obvavan.mobile.redesign.home.mapper.StayPreviewMapper
import com.obvavan.mobile.redesign.home.v2.HomeV2DefinitionDispatcher
import com.obvavan.mobile.redesign.home.v2.domain.HomeScreenUiConverter
import com.obvavan.mobile.redesign.home.v2.domain.LoadHomeContentUseCase
import com.obvavan.mobile.redesign.home.v2.domain.StayMediaUiMapper
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.redesign.home.v2.navigation.HomeNavigationCoordinator
import com.obvavan.mobile.redesign.home.v2.presentation.HomeViewModelV2
import com.obvavan.mobile.redesign.legalandprivacy.LegalAndPrivacyViewModel
import com.obvavan.mobile.redesign.myStays.domain.GetMyStaysContentUseCase
import com.obvavan.mobile.redesign.myStays.domain.MyStaysUiConverter
import com.obvavan.mobile.redesign.myStays.domain.StandaloneRequestConverter
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import com.obvavan.mobile.redesign.newItinerary.domain.ArrivalChecklistProgressMapper
import com.obvavan.mobile.redesign.newItinerary.domain.BuildItineraryTimelineUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.BuildItineraryUiModelUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.ItineraryDateUiMapper
import com.obvavan.mobile.redesign.newItinerary.domain.ItineraryTextResolver
import com.obvavan.mobile.redesign.newItinerary.domain.ItineraryTimelineItemMapper
import com.obvavan.mobile.redesign.newItinerary.domain.LoadItineraryContentUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.newItinerary.repository.ItineraryActivityCatalogLoader
import com.obvavan.mobile.redesign.newItinerary.repository.ItineraryPreArrivalPreferencesLoader
import com.obvavan.mobile.redesign.onboarding.domain.OnboardingVisibilityManager
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeViewModel
import com.obvavan.mobile.redesign.preArrivalForm.edit.PreArrivalFormEditViewModel
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsViewModel
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayViewModel
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.domain.PreArrivalReasonForStayMapper
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormFailureViewModel
import com.obvavan.mobile.utilities.AppLifecycleObserver
import com.obvavan.mobileapp.R

import org.joda.time.DateTime
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Each index selects one of several small lambda bodies sharing this class.
class ArrivalChecklistLambda(private val index: Int) : Function1<Any, Any?> {
    /**
     * The unchecked casts to generic types such as Definition<T> and PopUpToBuilder.() -> Unit
     * cannot be verified at runtime because of erasure, so their warnings are suppressed; the
     * opt-in covers the experimental Material3 SheetValue type.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(data: Any): Any? {
        // Every branch returns directly, so the match never falls through; data of the wrong type
        // for the chosen index fails its cast with a ClassCastException.
        when (index) {
            // Ignores data and does nothing, so it can serve as a no-op callback of any argument
            // type.
            0 -> { return Unit }
            // Returns the item's done flag boxed as Any, so callers must cast the result back to
            // Boolean.
            1 -> { return (data as CheckListItem).isDone }
            // Negates the value, so sorting ascending by this key puts larger numbers first: for
            // 3, 7 and 5 the keys are -3, -7 and -5, which gives the order 7, 5, 3. Int.MIN_VALUE
            // negates to itself, so it keeps its place as the smallest key.
            2 -> { return -(data as Int) }
            3 -> { return -(data as Int) }
            // Navigation options that clear the back stack down to the guest document screen; the
            // block from index 5 is passed as the popUpTo configuration.
            4 -> {
                with(data as NavOptionsBuilder) {
                    // A Function1 whose single argument is the receiver has the same runtime shape
                    // as an extension lambda, so this instance can stand in for PopUpToBuilder.()
                    // -> Unit.
                    popUpTo(R.id.guestDocumentFragment, ArrivalChecklistLambda(5) as PopUpToBuilder.() -> Unit)
                }
                return Unit
            }
            // Setting inclusive also removes the popUpTo destination itself rather than leaving it
            // on top of the stack.
            5 -> {
                (data as PopUpToBuilder).apply { inclusive = true }
                return Unit
            }
            6 -> {
                // Same pattern as index 4, but it pops to the verification screen and uses index
                // 7's inclusive block.
                with(data as NavOptionsBuilder) { popUpTo(R.id.incodeVerificationFragment, ArrivalChecklistLambda(7) as PopUpToBuilder.() -> Unit) }
                return Unit
            }
            7 -> {
                (data as PopUpToBuilder).apply { inclusive = true }
                return Unit
            }
            // True for any sheet state other than Hidden, which covers both partially expanded and
            // expanded.
            8 -> { return (data as SheetValue) != SheetValue.Hidden }
            // Indexes 9, 10 and 20 each return an identifying field of a UI model, boxed as Any.
            9 -> { return (data as DiningExperienceItem).id }
            10 -> { return (data as UiAddOnItem).id }
            11 -> { return Unit }
            12 -> { return Unit }
            13 -> {
                // Home screen definitions
                with(data as Module) {
                    // Each cast to Definition<T> fixes the type T that Koin's reified factory or
                    // single registers the binding under. Because the cast is unchecked, a
                    // mismatch between T and what the dispatcher actually builds only shows when
                    // the dependency is resolved.
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 16) as Definition<HomeBottomSheetMenuViewModel>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 22) as Definition<HomeViewModel>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 23) as Definition<CompleteProfilePreferencesViewModel>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 24) as Definition<HomeScreenContentUseCaseFactory>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 10) as Definition<GetHomeScreenUIContentUseCase>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 11) as Definition<GetHomeScreenUIContentFromBffUseCase>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 12) as Definition<StayPreviewMapper>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 13) as Definition<GetHomeScreenBackgroundImagesUseCase>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 14) as Definition<HomeBottomSheetUiMapper>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 15) as Definition<IntroCardConfigMapper>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 17) as Definition<GetHomeBottomSheetContent>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 18) as Definition<HomeUiMapper>)
                    // Koin single keeps one shared instance per container, unlike factory, which
                    // builds a new one on each lookup. The onboarding visibility manager and the
                    // lifecycle observer are therefore shared.
                    single(definition = ModuleDefinitionDispatcher(0.toByte(), 19) as Definition<OnboardingVisibilityManager>)
                    single(definition = ModuleDefinitionDispatcher(0.toByte(), 20) as Definition<AppLifecycleObserver>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 21) as Definition<CompleteProfilePreferencesVisibilityManager>)
                }
                return Unit
            }
            // Absolute distance in milliseconds between the arrival date and now, returned as a
            // Long. An arrival two hours ahead and one two hours past both give 7,200,000, so
            // sorting by this key orders stays by nearness in either direction. Index 15 computes
            // the same value.
            14 -> { return kotlin.math.abs((data as DomainReservation).arrivalDate.millis - DateTime.now().millis) }
            15 -> { return kotlin.math.abs((data as DomainReservation).arrivalDate.millis - DateTime.now().millis) }
            16 -> {
                // Home screen v2 definitions
                with(data as Module) {
                    // Home v2 registrations. The cached stay overview use case is the only single
                    // here, so every consumer shares its instance.
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 25) as Definition<HomeNavigationCoordinator>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 26) as Definition<HomeViewModelV2>)
                    single(definition = ModuleDefinitionDispatcher(0.toByte(), 27) as Definition<GetCachedStayOverviewUseCase>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 28) as Definition<LoadHomeContentUseCase>)
                    factory(definition = ModuleDefinitionDispatcher(0.toByte(), 29) as Definition<HomeScreenUiConverter>)
                    // This binding comes from a separate dispatcher class, whose index 0 is
                    // unrelated to the numbers above.
                    factory(definition = HomeV2DefinitionDispatcher(0) as Definition<StayMediaUiMapper>)
                }
                return Unit
            }
            17 -> { return Unit }
            // Registers only the legal and privacy view model, as a factory.
            18 -> {
                (data as Module).factory(definition = HomeV2DefinitionDispatcher(1) as Definition<LegalAndPrivacyViewModel>)
                return Unit
            }
            19 -> {
                // My stays definitions
                with(data as Module) {
                    // The my stays content use case is registered as single, so its instance is
                    // shared, while the converters and view model are rebuilt on each lookup.
                    single(definition = HomeV2DefinitionDispatcher(2) as Definition<GetMyStaysContentUseCase>)
                    factory(definition = HomeV2DefinitionDispatcher(3) as Definition<MyStaysUiConverter>)
                    factory(definition = HomeV2DefinitionDispatcher(4) as Definition<StandaloneRequestConverter>)
                    factory(definition = HomeV2DefinitionDispatcher(5) as Definition<MyStaysViewModel>)
                }
                return Unit
            }
            20 -> { return (data as StayCardUiModel).confirmationNumber }
            21 -> {
                // Itinerary definitions
                with(data as Module) {
                    // Itinerary registrations. The content repository is the only single, so all
                    // the mappers, loaders and use cases built per lookup see the same repository
                    // instance.
                    factory(definition = HomeV2DefinitionDispatcher(8) as Definition<ItineraryDateUiMapper>)
                    factory(definition = HomeV2DefinitionDispatcher(10) as Definition<ItineraryTimelineItemMapper>)
                    factory(definition = HomeV2DefinitionDispatcher(11) as Definition<BuildItineraryTimelineUseCase>)
                    factory(definition = HomeV2DefinitionDispatcher(12) as Definition<ItineraryTextResolver>)
                    factory(definition = HomeV2DefinitionDispatcher(13) as Definition<ArrivalChecklistProgressMapper>)
                    factory(definition = HomeV2DefinitionDispatcher(14) as Definition<ItineraryActivityCatalogLoader>)
                    factory(definition = HomeV2DefinitionDispatcher(15) as Definition<ItineraryPreArrivalPreferencesLoader>)
                    single(definition = HomeV2DefinitionDispatcher(16) as Definition<ItineraryContentRepository>)
                    factory(definition = HomeV2DefinitionDispatcher(6) as Definition<BuildItineraryUiModelUseCase>)
                    factory(definition = HomeV2DefinitionDispatcher(7) as Definition<LoadItineraryContentUseCase>)
                    factory(definition = HomeV2DefinitionDispatcher(9) as Definition<ItineraryViewModel>)
                }
                return Unit
            }
            // Applied inside a graphics layer. The elevation is in pixels, so the shadow does not
            // scale with screen density.
            22 -> {
                (data as GraphicsLayerScope).shadowElevation = 8f

                return Unit
            }
            23 -> { return Unit }
            // Marks the node with the button role, so accessibility services announce it as a
            // button.
            24 -> {
                (data as SemanticsPropertyReceiver).role = Role.Button
                return Unit
            }
            25 -> {
                // A missing category list becomes an empty sequence, so callers can flat-map over
                // it without null checks; the sequence is lazy and reads the list only when
                // iterated.
                return with(data as ShoppingCartEnabled) { (this.categories ?: listOf()).asSequence() }
            }
            26 -> {
                // Same null-to-empty handling for the product list of a categories response.
                return with(data as SACategoriesResponse) { (this.products ?: listOf()).asSequence() }
            }
            27 -> {
                // Pre-arrival form definitions
                with(data as Module) {
                    // Pre-arrival form registrations, all factories, so each screen lookup gets a
                    // fresh view model or mapper.
                    factory(definition = HomeV2DefinitionDispatcher(20) as Definition<PreArrivalFormViewModel>)
                    factory(definition = HomeV2DefinitionDispatcher(21) as Definition<PreArrivalFormEditViewModel>)
                    factory(definition = HomeV2DefinitionDispatcher(22) as Definition<PreArrivalFormFailureViewModel>)
                    factory(definition = HomeV2DefinitionDispatcher(23) as Definition<PreArrivalFormReasonForStayViewModel>)
                    factory(definition = HomeV2DefinitionDispatcher(24) as Definition<PreArrivalReasonForStayMapper>)
                    factory(definition = HomeV2DefinitionDispatcher(25) as Definition<PreArrivalGuestsViewModel>)
                    factory(definition = HomeV2DefinitionDispatcher(26) as Definition<PreArrivalTimeViewModel>)
                }
                return Unit
            }
            // Index 28 reads a stay reason's display name. Any index that is not listed, including
            // negative ones and 29 or higher, falls to the last branch and treats data as an
            // additional guest.
            28 -> { return (data as StayReason).displayName }
            else -> { return (data as AdditionalGuest).displayName }
        }
    }
}
