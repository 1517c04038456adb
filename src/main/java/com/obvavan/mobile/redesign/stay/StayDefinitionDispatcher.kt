/*
 * Maps an integer index to the construction of one object for Koin. Each call to invoke switches
 * on the index fixed when the dispatcher was created, builds that branch's mapper, view model or
 * use case, and returns it untyped. Constructor dependencies come from the Koin Scope through
 * scope.get. The five view model branches also take call-time values from the ParametersHolder, by
 * position. Several branches build types that other branches request from the scope, such as the
 * page mappers used by the folio, credit card, boarding pass and in-room-dining preference view
 * models.
 */
package com.obvavan.mobile.redesign.stay

import android.content.res.Resources

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.features.ird.preference.IrdPreferencePageMapper
import com.obvavan.mobile.features.ird.preference.IrdPreferenceViewModel
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtBoardingPassUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtFolioUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.IncodeSessionUseCase
import com.obvavan.mobile.kmp.features.creditcard.CreditCardUseCase
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistGuestMapper
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistUiMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassUiMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassViewModel
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiBoardingPassPageData
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiCurrencyMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiGravityMapper
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardViewModel
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.UiCreditCardDetails
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.DefaultCountryWrapper
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListPageMapper
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationViewModel
import com.obvavan.mobile.redesign.dining.DiningDetailPageMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableAnalyticsManager
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBookingSummaryMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableCreditCardMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessMapper
import com.obvavan.mobile.redesign.folio.FolioPageMapper
import com.obvavan.mobile.redesign.folio.FolioViewModel
import com.obvavan.mobile.redesign.voyage.GetDepartmentTypeUseCase
import com.obvavan.mobile.redesign.voyage.VoyageContextualMapper
import com.obvavan.mobile.redesign.voyage.VoyageExploreCardsMapper
import com.obvavan.mobile.redesign.voyage.VoyagePageMapper
import com.obvavan.mobile.redesign.voyage.VoyagePerfectYourStayMapper
import com.obvavan.mobile.redesign.voyage.VoyageQuickLinksMapper
import com.obvavan.mobile.redesign.voyage.VoyageThingsToDoCardsMapper
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinPageMapper
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsPageMapper
import com.obvavan.mobile.utilities.mappers.ContentModuleMapper

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the stay page dependency selected by definitionIndex.
class StayDefinitionDispatcher(val definitionIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so the caller must cast it to whatever type the index builds. The
     * whole call fails if any scope.get finds no matching definition. Branches that read
     * holder.values cast each value by position, so a missing parameter or one of the wrong type
     * fails at that cast rather than being ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Indices 0 to 28 each select one fixed type, and every other value, including negatives,
        // falls to else. For example, definitionIndex 4 returns a VoyageQuickLinksMapper, while 29
        // or -1 both return a ReserveTableBookingSummaryMapper.
        return when (definitionIndex) {
            0 -> {
                val stayModule = StayPageModule
                // This is the widest mapper here. Four of its sub-mappers (quick links, explore
                // cards, contextual and perfect-your-stay) are ones this dispatcher also builds,
                // at indices 4, 2, 3 and 9, and all of them are resolved through the scope.
                VoyagePageMapper(
                    scope.get(DateTimeFormatter::class),
                    scope.get(TextRepository::class),
                    scope.get(VoyageQuickLinksMapper::class),
                    scope.get(VoyageExploreCardsMapper::class),
                    scope.get(VoyageThingsToDoCardsMapper::class),
                    scope.get(VoyageContextualMapper::class),
                    scope.get(VoyagePerfectYourStayMapper::class),
                    scope.get(CacheRepository::class)
                )
            }
            1 -> {
                val stayModule = StayPageModule
                VoyageDetailsPageMapper(
                    scope.get(DateTimeFormatter::class),
                    scope.get(TextRepository::class)
                )
            }
            2 -> {
                val stayModule = StayPageModule
                VoyageExploreCardsMapper(
                    scope.get(TextRepository::class)
                )
            }
            3 -> {
                val stayModule = StayPageModule
                VoyageContextualMapper(
                    scope.get(DateTimeFormatter::class),
                    scope.get(TextRepository::class)
                )
            }
            4 -> {
                val stayModule = StayPageModule
                VoyageQuickLinksMapper(
                    scope.get(TextRepository::class)
                )
            }
            5 -> {
                val stayModule = StayPageModule
                // Expects three call-time values in this order: a String, a List<String> and a
                // possibly null UiCreditCardDetails, so null is accepted only in the third slot.
                // Because of type erasure, the List cast checks only that the value is a List and
                // not the type of its elements. Its CreditCardPageMapper comes from the scope, and
                // index 14 can build one.
                CreditCardViewModel(
                    holder.values[0] as String,
                    holder.values[1] as List<String>,
                    holder.values[2] as UiCreditCardDetails?,
                    scope.get(TextRepository::class),
                    scope.get(CreditCardPageMapper::class),
                    scope.get(CountryRepository::class),
                    scope.get(DateTimeFormatter::class),
                    scope.get(CreditCardUseCase::class),
                    scope.get(GetDomainPropertyUseCase::class),
                    scope.get(GetReservationUseCase::class),
                    scope.get(GetYachtArrivalChecklistUseCase::class),
                    scope.get(AnalyticsManager::class)
                )
            }
            6 -> {
                val stayModule = StayPageModule
                // TextRepository is resolved into a local before DateTimeFormatter, although the
                // constructor takes it second. Indices 13, 20 and 26 and the else branch use the
                // same pattern.
                val textRepository: TextRepository = scope.get(TextRepository::class)
                FolioPageMapper(
                    scope.get(DateTimeFormatter::class),
                    textRepository
                )
            }
            7 -> {
                val stayModule = StayPageModule
                // Supplies the IrdPreferencePageMapper type that the view model at index 22
                // requests from the scope.
                IrdPreferencePageMapper(
                    scope.get(TextRepository::class)
                )
            }
            8 -> {
                val stayModule = StayPageModule
                DiningDetailPageMapper(
                    scope.get(TextRepository::class),
                    scope.get(ContentModuleMapper::class)
                )
            }
            9 -> {
                val stayModule = StayPageModule
                VoyagePerfectYourStayMapper(
                    scope.get(TextRepository::class)
                )
            }
            10 -> {
                val stayModule = StayPageModule
                // Takes two String parameters by position, 0 and then 1, and asks the scope for a
                // FolioPageMapper, the type that index 6 builds.
                FolioViewModel(
                    holder.values[0] as String,
                    holder.values[1] as String,
                    scope.get(GetYachtFolioUseCase::class),
                    scope.get(FolioPageMapper::class),
                    scope.get(GetReservationUseCase::class),
                    scope.get(GetCurrentLanguageUseCase::class),
                    scope.get(AnalyticsManager::class),
                    scope.get(GetDomainPropertyUseCase::class)
                )
            }
            11 -> {
                val stayModule = StayPageModule
                ArrivalDocumentGuestListPageMapper(
                    scope.get(TextRepository::class)
                )
            }
            12 -> {
                val stayModule = StayPageModule
                EmergencyContactPageMapper(
                    scope.get(TextRepository::class)
                )
            }
            13 -> {
                val stayModule = StayPageModule
                val textRepository: TextRepository = scope.get(TextRepository::class)
                VoyageCheckinPageMapper(
                    scope.get(DateTimeFormatter::class),
                    textRepository
                )
            }
            14 -> {
                val stayModule = StayPageModule
                // Supplies the CreditCardPageMapper type that the CreditCardViewModel at index 5
                // requests from the scope.
                CreditCardPageMapper(
                    scope.get(TextRepository::class)
                )
            }
            15 -> {
                val stayModule = StayPageModule
                // This is the only branch that reads the Android Context, so it fails if no
                // context was registered with Koin at startup. It uses neither the holder nor any
                // other scope definition.
                DefaultCountryWrapper(
                    scope.androidContext()
                )
            }
            16 -> {
                val stayModule = StayPageModule
                // Takes a single call-time value, the UiBoardingPassPageData at position 0. It
                // requests a BoardingPassUiMapper, the type that index 25 constructs.
                BoardingPassViewModel(
                    holder.values[0] as UiBoardingPassPageData,
                    scope.get(GetYachtBoardingPassUseCase::class),
                    scope.get(GetYachtArrivalChecklistUseCase::class),
                    scope.get(BoardingPassUiMapper::class),
                    scope.get(GetDomainPropertyUseCase::class),
                    scope.get(GetReservationUseCase::class),
                    scope.get(AnalyticsManager::class)
                )
            }
            17 -> {
                val stayModule = StayPageModule
                ArrivalChecklistUiMapper(
                    scope.get(TextRepository::class)
                )
            }
            18 -> {
                val stayModule = StayPageModule
                // Built with no arguments, so this branch touches neither the scope nor the
                // holder.
                ArrivalChecklistGuestMapper()
            }
            19 -> {
                val stayModule = StayPageModule
                // A use case rather than a mapper, composed from two reservation use cases
                // resolved from the scope.
                GetDepartmentTypeUseCase(
                    scope.get(GetReservationUseCase::class),
                    scope.get(GetReservationStateUseCase::class)
                )
            }
            20 -> {
                val stayModule = StayPageModule
                val textRepository: TextRepository = scope.get(TextRepository::class)
                ReserveTablePageMapper(
                    scope.get(DateTimeFormatter::class),
                    textRepository
                )
            }
            21 -> {
                val stayModule = StayPageModule
                ReserveTableContactDetailsMapper(
                    scope.get(TextRepository::class)
                )
            }
            22 -> {
                val stayModule = StayPageModule
                // Takes two String values at positions 0 and 1, and requests an
                // IrdPreferencePageMapper, the type index 7 builds.
                IrdPreferenceViewModel(
                    holder.values[0] as String,
                    holder.values[1] as String,
                    scope.get(IrdPreferencePageMapper::class),
                    scope.get(TextRepository::class),
                    scope.get(DateTimeFormatter::class),
                    scope.get(InRoomDiningRepository::class),
                    scope.get(GetDomainPropertyUseCase::class),
                    scope.get(GetReservationUseCase::class),
                    scope.get(AnalyticsManager::class)
                )
            }
            23 -> {
                val stayModule = StayPageModule
                ReserveTableCreditCardMapper(
                    scope.get(TextRepository::class)
                )
            }
            24 -> {
                val stayModule = StayPageModule
                // Wraps the shared AnalyticsManager together with LanguageRepository. Unlike the
                // other reserve-table branches, it needs no TextRepository.
                ReserveTableAnalyticsManager(
                    scope.get(AnalyticsManager::class),
                    scope.get(LanguageRepository::class)
                )
            }
            25 -> {
                val stayModule = StayPageModule
                // Resources is resolved from the scope like any other type, so a Resources
                // definition must exist there alongside the gravity and currency mappers.
                BoardingPassUiMapper(
                    scope.get(Resources::class),
                    scope.get(UiGravityMapper::class),
                    scope.get(DateTimeFormatter::class),
                    scope.get(UiCurrencyMapper::class),
                    scope.get(TextRepository::class)
                )
            }
            26 -> {
                val stayModule = StayPageModule
                val textRepository: TextRepository = scope.get(TextRepository::class)
                ReserveTableDiningOptionMapper(
                    scope.get(DateTimeFormatter::class),
                    textRepository
                )
            }
            27 -> {
                val stayModule = StayPageModule
                // Takes two String values at positions 0 and 1. Like the credit card and boarding
                // pass view models, it also requests GetYachtArrivalChecklistUseCase.
                IncodeVerificationViewModel(
                    holder.values[0] as String,
                    holder.values[1] as String,
                    scope.get(IncodeSessionUseCase::class),
                    scope.get(GetYachtArrivalChecklistUseCase::class),
                    scope.get(TextRepository::class),
                    scope.get(GetReservationUseCase::class),
                    scope.get(AnalyticsManager::class)
                )
            }
            28 -> {
                val stayModule = StayPageModule
                ReserveTableSuccessMapper(
                    scope.get(TextRepository::class)
                )
            }
            else -> {
                val stayModule = StayPageModule
                val textRepository: TextRepository = scope.get(TextRepository::class)
                // Reached for index 29 and for any other value outside 0..28, so any such index
                // yields this mapper rather than an error.
                ReserveTableBookingSummaryMapper(
                    scope.get(DateTimeFormatter::class),
                    textRepository
                )
            }
        }
    }
}
