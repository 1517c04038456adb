/*
 * Implements many small factory and content functions behind one two-argument function, and an
 * integer index fixed at construction chooses which one runs. For most indices the first argument
 * is a Koin Scope. Constructor dependencies are resolved from it by type, and a new service,
 * mapper, use case or view model is returned. Indices 16, 24 and 28 also read two positional
 * strings from a ParametersHolder passed as the second argument. Index 7 turns an AmenityOrderItem
 * into a string key, and indices 8 and 13 act as Compose content taking a Composer and an int, so
 * callers must pass the argument kinds their index expects.
 */
package com.obvavan.mobile.redesign.serviceMenu.di

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.TextFormatter
import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARecommendationsMapper
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyageUseCase
import com.obvavan.mobile.kmp.features.creditcard.RestaurantTokeniseCreditCardUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.MobileKeyRequestUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetBookingPoliciesUseCase
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBookingSummaryMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBookingSummaryViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableCreditCardMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableCreditCardViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessViewModel
import com.obvavan.mobile.redesign.serviceMenu.analytics.ServiceMenuAnalyticsManager
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.domain.AmenityFormProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.FormatScheduleDescriptionUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetExclusiveGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.InMemoryResiServicesCache
import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorUiModel
import com.obvavan.mobile.redesign.settings.LanguageManager
import com.obvavan.mobile.redesign.settings.SettingsScreenMapper
import com.obvavan.mobile.redesign.settings.SettingsScreenViewModel
import com.obvavan.mobile.redesign.settings.ThemeManager
import com.obvavan.mobile.redesign.stay.StayPageViewModel
import com.obvavan.mobile.redesign.stay.domain.RecommendationsMapper
import com.obvavan.mobile.redesign.stay.domain.StayContextualMapper
import com.obvavan.mobile.redesign.stay.domain.StayExploreCardsMapper
import com.obvavan.mobile.redesign.stay.domain.StayPageUiMapper
import com.obvavan.mobile.redesign.stay.domain.StayPerfectYourStayMapper
import com.obvavan.mobile.redesign.stay.domain.StayQuickLinksMapper
import com.obvavan.mobile.redesign.stay.domain.StayThingsToDoCardsMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.GetStayAnalytics
import com.obvavan.mobile.redesign.voyage.GetDepartmentTypeUseCase
import com.obvavan.mobile.redesign.voyage.VoyagePageMapper
import com.obvavan.mobile.redesign.voyage.VoyageThingsToDoCardsMapper
import com.obvavan.mobile.redesign.voyage.VoyageViewModel
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsPageMapper
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsViewModel
import com.obvavan.mobile.theme.FSTheme

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Close icon shown by the composable content of index 8.
private val closeIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Close", tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
}

/**
 * Holds no state besides definitionIndex, so one instance always runs the same branch. The index
 * is not range-checked, and any value outside 0 to 28 falls through to the final branch.
 */
class DiDefinitionDispatcher(val definitionIndex: Int) : Function2<Any?, Any?, Any?> {

    // Composable close-icon content; the selector model itself is not used.
    constructor(model: AmenityItemSelectorUiModel) : this(8)

    /**
     * Arguments are untyped, so a mismatch between the index and the argument kind is caught only
     * at run time by the casts below, which throw on a wrong type or on null. p2 is read only by
     * branches 7, 8, 13, 16, 24 and 28.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns a newly built object, a string, or Unit. For example, index 12
        // returns a new LanguageManager, while index 30 or -1 returns a
        // VoyageThingsToDoCardsMapper from the default branch.
        return when (definitionIndex) {
            // Indices 0, 1, 3 and 6 construct objects with no arguments and read neither p1 nor
            // p2, so they accept any input, including nulls.
            0 -> FormatScheduleDescriptionUseCase()
            1 -> SelectConfirmationMessageUseCase()
            // Scope.get resolves each dependency by its type from the Koin scope and fails if no
            // definition is registered for that type.
            2 -> AmenityFormProvider((p1 as Scope).get<TextRepository>())
            3 -> AmenityCartStateHolder()
            4 -> {
                // Dependencies are resolved in argument order, matching the constructor's
                // parameter order, so reordering them here needs a matching constructor change.
                val scope = p1 as Scope
                ServiceMenuAnalyticsManager(
                    scope.get<AnalyticsManager>(),
                    scope.get<LanguageRepository>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<GetDomainReservationsByPropertyUseCase>()
                )
            }
            5 -> ServiceMenuUiMapper((p1 as Scope).get<TextRepository>())
            6 -> InMemoryResiServicesCache()
            // Joins the item's selectionKey() and id with a hyphen and does not read p1. For
            // example, a selectionKey() of "a" and an id of 5 give "a-5".
            7 -> (p2 as AmenityOrderItem).let { "${it.selectionKey()}-${it.id}" }
            8 -> {
                val composer = p1 as Composer
                // The low two bits of p2 decide skipping: when they equal 2 and the composer
                // reports skipping, the group is skipped and no icon is emitted. For example, p2 =
                // 6 gives 6 and 3 = 2, so a skipping composer skips, while p2 = 1 gives 1 and the
                // icon is drawn.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Runs the shared close-icon content directly on the same composer, passing 0
                    // as its int argument.
                    @Suppress("UNCHECKED_CAST")
                    (closeIconContent as Function2<Composer, Int, Unit>).invoke(composer, 0)
                }
                // Content branches return Unit so that the when expression still produces a value
                // for the Any? return type.
                Unit
            }
            9 -> {
                val scope = p1 as Scope
                // Needs ThemeManager and SettingsScreenMapper, which indices 11 and 10 of this
                // dispatcher also construct.
                SettingsScreenViewModel(
                    scope.get<ThemeManager>(),
                    scope.get<SettingsScreenMapper>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            10 -> SettingsScreenMapper((p1 as Scope).get<TextRepository>())
            // Receives the encrypted preference store, the same type StayQuickLinksMapper and
            // VoyageViewModel are given.
            11 -> ThemeManager((p1 as Scope).get<EncryptedSharedPrefManager>())
            12 -> LanguageManager((p1 as Scope).get<GetCurrentLanguageUseCase>())
            13 -> {
                // Empty composable content: only honours skipping.
                val composer = p1 as Composer
                // Uses the same bit test as index 8, but nothing is emitted on either path.
                // Outside the skip case it simply returns.
                if (((p2 as Int) and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // Indices 14, 15 and 18 each wrap only their matching mapper, resolved from the scope.
            14 -> ReserveTableBookingSummaryViewModel((p1 as Scope).get<ReserveTableBookingSummaryMapper>())
            15 -> ReserveTableDiningOptionViewModel((p1 as Scope).get<ReserveTableDiningOptionMapper>())
            16 -> {
                val scope = p1 as Scope
                // The two strings are read by position with get<String>(0) and get<String>(1),
                // which fail if a value is absent or not a String. Swapping them at the call site
                // would still compile and would silently swap the values.
                val holder = p2 as ParametersHolder
                VoyageViewModel(
                    holder.get<String>(0),
                    holder.get<String>(1),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<GetReservationStateUseCase>(),
                    scope.get<SettingsRepository>(),
                    scope.get<VoyagePageMapper>(),
                    scope.get<AnalyticsManager>(),
                    scope.get<EncryptedSharedPrefManager>(),
                    scope.get<GetCurrentLanguageUseCase>(),
                    scope.get<GetVoyageUseCase>(),
                    scope.get<GetThingsToDoUseCase>(),
                    scope.get<GetDepartmentTypeUseCase>()
                )
            }
            17 -> {
                val scope = p1 as Scope
                // The first argument is resolved from the scope as a plain Boolean, so a Boolean
                // definition must be registered. The other eight are resolved by their own types.
                ReserveTableCreditCardViewModel(
                    scope.get<Boolean>(),
                    scope.get<ReserveTableCreditCardMapper>(),
                    scope.get<DateTimeFormatter>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<RestaurantTokeniseCreditCardUseCase>(),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<CountryRepository>(),
                    scope.get<GetBookingPoliciesUseCase>(),
                    scope.get<TextFormatter>()
                )
            }
            18 -> ReserveTableSuccessViewModel((p1 as Scope).get<ReserveTableSuccessMapper>())
            19 -> {
                val scope = p1 as Scope
                // Combines six section mappers with TextRepository. Indices 20 to 23, 25 and 26 of
                // this dispatcher construct exactly those mapper types.
                StayPageUiMapper(
                    scope.get<StayContextualMapper>(),
                    scope.get<StayQuickLinksMapper>(),
                    scope.get<StayExploreCardsMapper>(),
                    scope.get<StayThingsToDoCardsMapper>(),
                    scope.get<RecommendationsMapper>(),
                    scope.get<StayPerfectYourStayMapper>(),
                    scope.get<TextRepository>()
                )
            }
            20 -> {
                val scope = p1 as Scope
                StayContextualMapper(scope.get<DateTimeFormatter>(), scope.get<TextRepository>())
            }
            21 -> {
                val scope = p1 as Scope
                StayQuickLinksMapper(scope.get<TextRepository>(), scope.get<EncryptedSharedPrefManager>())
            }
            22 -> StayExploreCardsMapper((p1 as Scope).get<TextRepository>())
            23 -> {
                val scope = p1 as Scope
                // Unlike the other stay mappers built here, this one also needs a
                // SeamlessArrivalMapper, which this dispatcher does not construct.
                StayThingsToDoCardsMapper(scope.get<TextRepository>(), scope.get<SeamlessArrivalMapper>())
            }
            24 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Follows the same positional string rule as index 16, and the 23 scoped
                // dependencies are then resolved one by one. A missing later dependency therefore
                // fails only after the earlier ones have been resolved. StayPageUiMapper and
                // TrackRecommendationImpressionsUseCase are the types built by indices 19 and 27.
                StayPageViewModel(
                    holder.get<String>(0),
                    holder.get<String>(1),
                    scope.get<StayPageUiMapper>(),
                    scope.get<ReservationRepository>(),
                    scope.get<BookingFlowRepository>(),
                    scope.get<CookieRepository>(),
                    scope.get<GetPreArrivalPreferencesUseCase>(),
                    scope.get<PropertyRepository>(),
                    scope.get<GetReservationStateUseCase>(),
                    scope.get<FSMobileKeyManager>(),
                    scope.get<UserRepository>(),
                    scope.get<CanDisplaySurveyUseCase>(),
                    scope.get<MobileKeyRequestUseCase>(),
                    scope.get<SettingsRepository>(),
                    scope.get<AnalyticsManager>(),
                    scope.get<TextRepository>(),
                    scope.get<GetStayAnalytics>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<GetFirebasePushTokenUseCase>(),
                    scope.get<GetAncillaryRecommendationsUseCase>(),
                    scope.get<LoadLanguagesUseCase>(),
                    scope.get<DateTimeFormatter>(),
                    scope.get<GetExclusiveGuestServicesUseCase>(),
                    scope.get<GetDetailedReservationFromBFFUseCase>(),
                    scope.get<TrackRecommendationImpressionsUseCase>()
                )
            }
            25 -> StayPerfectYourStayMapper((p1 as Scope).get<TextRepository>())
            26 -> {
                val scope = p1 as Scope
                // Pairs text lookups with SARecommendationsMapper, and the result is one of the
                // mappers requested by index 19.
                RecommendationsMapper(scope.get<TextRepository>(), scope.get<SARecommendationsMapper>())
            }
            27 -> {
                val scope = p1 as Scope
                // The use case built here is one of the dependencies index 24 requests from the
                // scope.
                TrackRecommendationImpressionsUseCase(scope.get<AnalyticsManager>(), scope.get<GetGoldenIdUseCase>())
            }
            28 -> {
                val scope = p1 as Scope
                // Reads the same two positional strings as indices 16 and 24, then resolves five
                // scoped dependencies. Any index above 28 or below 0 skips this branch and reaches
                // the default VoyageThingsToDoCardsMapper, which resolves only TextRepository.
                val holder = p2 as ParametersHolder
                VoyageDetailsViewModel(
                    holder.get<String>(0),
                    holder.get<String>(1),
                    scope.get<GetReservationUseCase>(),
                    scope.get<VoyageDetailsPageMapper>(),
                    scope.get<AnalyticsManager>(),
                    scope.get<GetCurrentLanguageUseCase>(),
                    scope.get<TextRepository>()
                )
            }
            else -> VoyageThingsToDoCardsMapper((p1 as Scope).get<TextRepository>())
        }
    }
}
