/*
 * Builds the stay, arrival-document, dining, things-to-do and property search objects from one
 * function object whose integer id picks what every call returns. Most ids treat the first
 * argument as a Koin Scope and resolve their dependencies from it. Many also read positional
 * caller values from the second argument, a ParametersHolder. Ids 14, 15 and 26 instead run one of
 * the private composable lambdas at the end of the file through invokeComposable, passing the two
 * arguments on as composer and change flags. Id 25 returns a list item key, id 27 compares two
 * properties by name, and any id left unmatched builds a PropertyFilter.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetPropertyContentUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoFilterItemsUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyageUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ReserveRestaurantContinueUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ReserveRestaurantUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SetEmergencyContactRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitHealthQuestionnaireUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitYachtEtaUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetMultiRestaurantAvailabilityUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetSeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.usecase.SeamlessReservationSlotLockUseCase
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistGuestMapper
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistUiMapper
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModel
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.QrCodeGenerator
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiCurrencyMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiGravityMapper
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentGuestInfoFormViewModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.DefaultCountryWrapper
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactArguments
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentArgumentsModel
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentViewModel
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListArguments
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListViewModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireArguments
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireUiMapper
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireViewModel
import com.obvavan.mobile.redesign.dining.DiningDetailPageMapper
import com.obvavan.mobile.redesign.dining.DiningDetailViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableAnalyticsManager
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableViewModel
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.thingsToDo.domain.GetStayAnalytics
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoFilterUiMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoSearchUiMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoUiMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoViewAllUiMapper
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import com.obvavan.mobile.redesign.thingsToDo.ui.ThingsToDoNavigator
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllViewModel
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinData
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinPageMapper
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinViewModel
import com.obvavan.mobile.search.domain.FilteredPropertiesSorter
import com.obvavan.mobile.search.domain.PropertyFilter
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared two-argument function for the stay, things-to-do and search features: Koin definitions,
 * composable content, a list item key and a property name comparison, chosen by [id].
 */
class StayModuleDefinition(@Suppress("UNUSED_PARAMETER") marker: Byte, val id: Int) : (Any?, Any?) -> Any? {

    // Always selects the stay page screen content; the argument is ignored.
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(0, 14)

    /**
     * The branch depends on id alone, and id never changes after construction, so an instance
     * gives the same kind of result on every call. Arguments are cast only inside the chosen
     * branch. A wrong argument type therefore fails with a cast exception only when that branch
     * runs, and arguments a branch does not use are never checked.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            // Refers to UiGravityMapper without constructing anything, so every call with id 0
            // yields the same reference and ignores both arguments.
            0 -> UiGravityMapper
            // Unlike id 0, this builds a new QrCodeGenerator on each call; id 2 does the same for
            // UiCurrencyMapper. Neither reads its arguments.
            1 -> QrCodeGenerator()
            2 -> UiCurrencyMapper()
            3 -> {
                val scope = first as Scope
                // Both constructor arguments come from the scope, so this mapper needs no caller
                // parameters and the second argument is ignored.
                HealthQuestionnaireUiMapper(
                    scope.get<TextRepository>(),
                    scope.get<McmString>()
                )
            }
            4 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Reads only the parameter at index 1, so the caller must pass at least two
                // parameters. The value at index 0 is not used by this branch.
                ArrivalChecklistViewModel(
                    params.get<String>(1),
                    scope.get<TextRepository>(),
                    scope.get<GetYachtArrivalChecklistUseCase>(),
                    scope.get<ArrivalChecklistUiMapper>(),
                    scope.get<ArrivalChecklistGuestMapper>(),
                    scope.get<EncryptedSharedPrefManager>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<GetReservationStateUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            5 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Takes a String at index 0 and a Restaurant at index 1, so the order of the
                // parameters given when this view model is requested must match these positions.
                DiningDetailViewModel(
                    params.get<String>(0),
                    params.get<Restaurant>(1),
                    scope.get<DiningDetailPageMapper>(),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<GetPropertyContentUseCase>()
                )
            }
            6 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // The arguments model at index 0 is the only caller value. Everything else,
                // including the checklist use case and guest mapper also used by id 4, is resolved
                // from the scope.
                ArrivalDocumentGuestListViewModel(
                    params.get<ArrivalDocumentGuestListArguments>(0),
                    scope.get<ArrivalDocumentGuestListPageMapper>(),
                    scope.get<ArrivalChecklistGuestMapper>(),
                    scope.get<GetYachtArrivalChecklistUseCase>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            7 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // One EmergencyContactArguments value at index 0 comes from the caller, and seven
                // dependencies come from the scope. No other parameter position is read.
                ArrivalDocumentGuestInfoFormViewModel(
                    params.get<EmergencyContactArguments>(0),
                    scope.get<TextRepository>(),
                    scope.get<EmergencyContactPageMapper>(),
                    scope.get<DefaultCountryWrapper>(),
                    scope.get<SetEmergencyContactRequestUseCase>(),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            8 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Reads two String parameters, at indexes 0 and 1. Both have the same type, so
                // only their order tells them apart, and swapping them passes the wrong value
                // without any failure. The other twelve dependencies come from the scope.
                ReserveTableViewModel(
                    params.get<String>(0),
                    params.get<String>(1),
                    scope.get<ReserveTablePageMapper>(),
                    scope.get<DateTimeFormatter>(),
                    scope.get<ReservationRepository>(),
                    scope.get<GetSeamlessReservationAvailability>(),
                    scope.get<GetMultiRestaurantAvailabilityUseCase>(),
                    scope.get<SeamlessReservationSlotLockUseCase>(),
                    scope.get<PropertyRepository>(),
                    scope.get<TextRepository>(),
                    scope.get<ReserveTableAnalyticsManager>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<ReserveRestaurantUseCase>(),
                    scope.get<ReserveRestaurantContinueUseCase>()
                )
            }
            9 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // The caller supplies a VoyageCheckinData at index 0. DateTimeFormatter comes from
                // the scope, as it does for ids 8 and 10.
                VoyageCheckinViewModel(
                    params.get<VoyageCheckinData>(0),
                    scope.get<TextRepository>(),
                    scope.get<VoyageCheckinPageMapper>(),
                    scope.get<SubmitYachtEtaUseCase>(),
                    scope.get<DateTimeFormatter>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            10 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Needs a GuestDocumentArgumentsModel at index 0 and four dependencies from the
                // scope.
                GuestDocumentViewModel(
                    params.get<GuestDocumentArgumentsModel>(0),
                    scope.get<TextRepository>(),
                    scope.get<DateTimeFormatter>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            11 -> {
                val scope = first as Scope
                // Takes no caller parameters and ignores the second argument. Both Boolean
                // constructor arguments are resolved from the scope by type alone.
                ReserveTableContactDetailsViewModel(
                    scope.get<Boolean>(),
                    scope.get<Boolean>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<ReserveTableContactDetailsMapper>()
                )
            }
            12 -> {
                val scope = first as Scope
                // Only the success mapper is needed, so the second argument is ignored.
                ReserveTableSuccessViewModel(scope.get<ReserveTableSuccessMapper>())
            }
            13 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Resolves HealthQuestionnaireUiMapper from the scope, which is the type that id 3
                // constructs. The caller passes a HealthQuestionnaireArguments at index 0.
                HealthQuestionnaireViewModel(
                    params.get<HealthQuestionnaireArguments>(0),
                    scope.get<HealthQuestionnaireUiMapper>(),
                    scope.get<TextRepository>(),
                    scope.get<SubmitHealthQuestionnaireUseCase>(),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            // Runs the stay page content. The first argument must be the Composer and the second
            // an Int of change flags, or the casts in invokeComposable throw.
            14 -> invokeComposable(stayPageScreenContent, first, second)
            // Takes the same path as id 14 but draws the chat bubble icon.
            15 -> invokeComposable(chatEndIcon, first, second)
            16 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Resolves the types that ids 19 and 24 construct, ThingsToDoUiMapper and
                // GetStayAnalytics. It also resolves a VideoState and eight other dependencies
                // from the scope.
                ThingsToDoViewModel(
                    params.get<ThingsToDoArgumentsModel>(0),
                    scope.get<ThingsToDoUiMapper>(),
                    scope.get<GetThingsToDoUseCase>(),
                    scope.get<GetThingsToDoFilterItemsUseCase>(),
                    scope.get<VideoState>(),
                    scope.get<AnalyticsManager>(),
                    scope.get<GetStayAnalytics>(),
                    scope.get<GetVoyageUseCase>(),
                    scope.get<GetCurrentLanguageUseCase>(),
                    scope.get<TextRepository>()
                )
            }
            17 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Uses both the view-all and the search mapper, the types that ids 21 and 22
                // construct. The caller supplies only the view-all arguments model at index 0.
                ThingsToDoViewAllViewModel(
                    params.get<ThingsToDoViewAllArgumentsModel>(0),
                    scope.get<ThingsToDoViewAllUiMapper>(),
                    scope.get<ThingsToDoSearchUiMapper>(),
                    scope.get<GetThingsToDoUseCase>(),
                    scope.get<GetThingsToDoFilterItemsUseCase>(),
                    scope.get<AnalyticsManager>(),
                    scope.get<GetStayAnalytics>()
                )
            }
            18 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Takes TripAnalytics at index 0 and ReservationType at index 1 from the caller.
                // Their types differ, so passing them in the wrong order fails on lookup instead
                // of passing silently.
                ThingsToDoFilterBottomSheetViewModel(
                    params.get<TripAnalytics>(0),
                    params.get<ReservationType>(1),
                    scope.get<GetThingsToDoFilterItemsUseCase>(),
                    scope.get<ThingsToDoFilterUiMapper>(),
                    scope.get<AnalyticsManager>(),
                    scope.get<TextRepository>()
                )
            }
            19 -> {
                val scope = first as Scope
                // Needs only TextRepository, as does the filter mapper for id 20.
                ThingsToDoUiMapper(scope.get<TextRepository>())
            }
            20 -> {
                val scope = first as Scope
                ThingsToDoFilterUiMapper(scope.get<TextRepository>())
            }
            21 -> {
                val scope = first as Scope
                // Wraps ThingsToDoUiMapper from the scope, so resolving this type also resolves
                // the type that id 19 constructs, along with its TextRepository.
                ThingsToDoViewAllUiMapper(scope.get<ThingsToDoUiMapper>())
            }
            // Has no dependencies, ignores both arguments and returns a new instance each call.
            22 -> ThingsToDoSearchUiMapper()
            23 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // As with id 8, two String parameters at indexes 0 and 1 are told apart only by
                // position. Navigation comes from the scope.
                ThingsToDoNavigator(
                    params.get<String>(0),
                    params.get<String>(1),
                    scope.get<Navigation>()
                )
            }
            24 -> {
                val scope = first as Scope
                // Built from the language and reservation use cases. Ids 16 and 17 resolve this
                // type from the scope.
                GetStayAnalytics(
                    scope.get<GetCurrentLanguageUseCase>(),
                    scope.get<GetReservationUseCase>()
                )
            }
            // Item key for an indexed list of experience cards; the index is not used.
            25 -> {
                // Here the second argument is the list item, and the first, the index, is never
                // cast. A non-card item throws a cast exception.
                val item = second as UiExperiencesCard
                // Returns the card's id unchanged as the key, so keys are only as distinct as the
                // card ids are.
                item.id
            }
            // Takes the same composable path as ids 14 and 15 but draws the close icon.
            26 -> invokeComposable(closeIcon, first, second)
            // Orders properties by name, ignoring case.
            27 -> {
                // Both arguments must be UiProperty. The result is a negative, zero or positive
                // Int, in the way a Comparator reports order.
                val property = first as UiProperty
                val other = second as UiProperty
                // Names "alpha" and "Beta" give a negative result, so "alpha" sorts first. A
                // case-sensitive comparison would put "Beta" first, because uppercase letters
                // order before lowercase. "Spa" and "spa" compare as 0.
                property.name.compareTo(other.name, ignoreCase = true)
            }
            // Ignores both arguments and returns a new sorter on each call.
            28 -> FilteredPropertiesSorter()
            else -> {
                // Every id not matched above lands here, including negative ids and ids from 29
                // upward. The first argument must therefore be a Scope.
                val scope = first as Scope
                // PropertyFilter is built from the settings and user repositories only. No caller
                // parameters are read.
                PropertyFilter(
                    scope.get<SettingsRepository>(),
                    scope.get<UserRepository>()
                )
            }
        }
    }
}

/**
 * Content for id 14, run through invokeComposable with the composer and change flags that invoke
 * receives.
 */
private val stayPageScreenContent: @Composable () -> Unit = {
    // The stay page as it first shows, before its data is loaded.
    StayLoadingIndicator()
}

/**
 * Content for id 15: a chat bubble vector inside a Box, tinted with the primary text colour of the
 * theme's text palette.
 */
private val chatEndIcon: @Composable () -> Unit = {
    Box {
        // Loads the drawable as a vector with ImageVector.vectorResource, whereas closeIcon uses
        // painterResource.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chat_bubble),
            contentDescription = "End icon",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}

/**
 * Content for id 26. Unlike chatEndIcon it has no wrapping Box and uses the accent colour of the
 * surface palette as its tint.
 */
private val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_black),
        contentDescription = "ic_close",
        tint = FSTheme.customColorsPalette.colorSurfacePalette.accent
    )
}

/**
 * Runs composable content from a plain two-argument function. At runtime a composable lambda
 * takes the composer and the change flags as its two arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Any?, changed: Any?): Unit =
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
