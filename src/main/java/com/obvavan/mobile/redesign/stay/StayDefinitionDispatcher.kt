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
     * The result is typed Any, so a wrong index builds the wrong type without a compile error; any
     * mismatch only surfaces where the caller casts it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Each index is bound to exactly one type. Renumbering or reordering branches changes what
        // every user of that index receives.
        return when (definitionIndex) {
            0 -> {
                val stayModule = module
                // The mapper arguments are the same types built by indices 4, 2, 3 and 9 of this
                // dispatcher. Their constructor order must match the VoyagePageMapper signature,
                // since several share no distinguishing type beyond their class.
                VoyagePageMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    scope.b(null, TextRepository::class, null),
                    scope.b(null, VoyageQuickLinksMapper::class, null),
                    scope.b(null, VoyageExploreCardsMapper::class, null),
                    scope.b(null, VoyageThingsToDoCardsMapper::class, null),
                    scope.b(null, VoyageContextualMapper::class, null),
                    scope.b(null, VoyagePerfectYourStayMapper::class, null),
                    scope.b(null, CacheRepository::class, null)
                )
            }
            1 -> {
                val stayModule = module
                VoyageDetailsPageMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    scope.b(null, TextRepository::class, null)
                )
            }
            2 -> {
                val stayModule = module
                VoyageExploreCardsMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            3 -> {
                val stayModule = module
                VoyageContextualMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    scope.b(null, TextRepository::class, null)
                )
            }
            4 -> {
                val stayModule = module
                VoyageQuickLinksMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            5 -> {
                val stayModule = module
                // The first three holder entries are read by position and cast with as. A caller
                // passing them in another order or type gets a ClassCastException when this view
                // model is created.
                CreditCardViewModel(
                    holder.a[0] as String,
                    holder.a[1] as List<String>,
                    holder.a[2] as UiCreditCardDetails,
                    scope.b(null, TextRepository::class, null),
                    scope.b(null, CreditCardPageMapper::class, null),
                    scope.b(null, CountryRepository::class, null),
                    scope.b(null, DateTimeFormatter::class, null),
                    scope.b(null, CreditCardUseCase::class, null),
                    scope.b(null, GetDomainPropertyUseCase::class, null),
                    scope.b(null, GetReservationUseCase::class, null),
                    scope.b(null, GetYachtArrivalChecklistUseCase::class, null),
                    scope.b(null, AnalyticsManager::class, null)
                )
            }
            6 -> {
                val stayModule = module
                // TextRepository is resolved before DateTimeFormatter, the reverse of the argument
                // order. Indices 13, 20, 26 and the fallback branch do the same.
                val textRepository: TextRepository = scope.b(null, TextRepository::class, null)
                FolioPageMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    textRepository
                )
            }
            7 -> {
                val stayModule = module
                IrdPreferencePageMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            8 -> {
                val stayModule = module
                DiningDetailPageMapper(
                    scope.b(null, TextRepository::class, null),
                    scope.b(null, ContentModuleMapper::class, null)
                )
            }
            9 -> {
                val stayModule = module
                VoyagePerfectYourStayMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            10 -> {
                val stayModule = module
                // Two String entries are read by position. Swapping them at the call site compiles
                // and runs, but hands each value to the other parameter with no error.
                FolioViewModel(
                    holder.a[0] as String,
                    holder.a[1] as String,
                    scope.b(null, GetYachtFolioUseCase::class, null),
                    scope.b(null, FolioPageMapper::class, null),
                    scope.b(null, GetReservationUseCase::class, null),
                    scope.b(null, GetCurrentLanguageUseCase::class, null),
                    scope.b(null, AnalyticsManager::class, null),
                    scope.b(null, GetDomainPropertyUseCase::class, null)
                )
            }
            11 -> {
                val stayModule = module
                ArrivalDocumentGuestListPageMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            12 -> {
                val stayModule = module
                EmergencyContactPageMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            13 -> {
                val stayModule = module
                val textRepository: TextRepository = scope.b(null, TextRepository::class, null)
                VoyageCheckinPageMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    textRepository
                )
            }
            14 -> {
                val stayModule = module
                CreditCardPageMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            15 -> {
                val stayModule = module
                // Koin's androidContext() throws when no Android context was registered at
                // startup. This index then fails, unlike the branches that only resolve plain
                // types.
                DefaultCountryWrapper(
                    scope.androidContext()
                )
            }
            16 -> {
                val stayModule = module
                BoardingPassViewModel(
                    holder.a[0] as UiBoardingPassPageData,
                    scope.b(null, GetYachtBoardingPassUseCase::class, null),
                    scope.b(null, GetYachtArrivalChecklistUseCase::class, null),
                    scope.b(null, BoardingPassUiMapper::class, null),
                    scope.b(null, GetDomainPropertyUseCase::class, null),
                    scope.b(null, GetReservationUseCase::class, null),
                    scope.b(null, AnalyticsManager::class, null)
                )
            }
            17 -> {
                val stayModule = module
                ArrivalChecklistUiMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            18 -> {
                val stayModule = module
                // This is the only branch that resolves nothing from the scope, so it cannot fail
                // on a missing dependency.
                ArrivalChecklistGuestMapper()
            }
            19 -> {
                val stayModule = module
                GetDepartmentTypeUseCase(
                    scope.b(null, GetReservationUseCase::class, null),
                    scope.b(null, GetReservationStateUseCase::class, null)
                )
            }
            20 -> {
                val stayModule = module
                val textRepository: TextRepository = scope.b(null, TextRepository::class, null)
                ReserveTablePageMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    textRepository
                )
            }
            21 -> {
                val stayModule = module
                ReserveTableContactDetailsMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            22 -> {
                val stayModule = module
                // Both holder entries are Strings read by position. Their order must match the
                // constructor, since a swap is not caught by the casts.
                IrdPreferenceViewModel(
                    holder.a[0] as String,
                    holder.a[1] as String,
                    scope.b(null, IrdPreferencePageMapper::class, null),
                    scope.b(null, TextRepository::class, null),
                    scope.b(null, DateTimeFormatter::class, null),
                    scope.b(null, InRoomDiningRepository::class, null),
                    scope.b(null, GetDomainPropertyUseCase::class, null),
                    scope.b(null, GetReservationUseCase::class, null),
                    scope.b(null, AnalyticsManager::class, null)
                )
            }
            23 -> {
                val stayModule = module
                ReserveTableCreditCardMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            24 -> {
                val stayModule = module
                ReserveTableAnalyticsManager(
                    scope.b(null, AnalyticsManager::class, null),
                    scope.b(null, LanguageRepository::class, null)
                )
            }
            25 -> {
                val stayModule = module
                // Resources, UiGravityMapper and UiCurrencyMapper must be resolvable from the
                // scope. A missing one fails only when this index is requested.
                BoardingPassUiMapper(
                    scope.b(null, Resources::class, null),
                    scope.b(null, UiGravityMapper::class, null),
                    scope.b(null, DateTimeFormatter::class, null),
                    scope.b(null, UiCurrencyMapper::class, null),
                    scope.b(null, TextRepository::class, null)
                )
            }
            26 -> {
                val stayModule = module
                val textRepository: TextRepository = scope.b(null, TextRepository::class, null)
                ReserveTableDiningOptionMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    textRepository
                )
            }
            27 -> {
                val stayModule = module
                // As with indices 10 and 22, two String entries are read by position, so their
                // order at the call site is not checked.
                IncodeVerificationViewModel(
                    holder.a[0] as String,
                    holder.a[1] as String,
                    scope.b(null, IncodeSessionUseCase::class, null),
                    scope.b(null, GetYachtArrivalChecklistUseCase::class, null),
                    scope.b(null, TextRepository::class, null),
                    scope.b(null, GetReservationUseCase::class, null),
                    scope.b(null, AnalyticsManager::class, null)
                )
            }
            28 -> {
                val stayModule = module
                ReserveTableSuccessMapper(
                    scope.b(null, TextRepository::class, null)
                )
            }
            else -> {
                // Every index not listed above, including negative values and anything over 28,
                // falls here and builds ReserveTableBookingSummaryMapper. An unintended index
                // therefore yields this mapper instead of an error.
                val stayModule = module
                val textRepository: TextRepository = scope.b(null, TextRepository::class, null)
                ReserveTableBookingSummaryMapper(
                    scope.b(null, DateTimeFormatter::class, null),
                    textRepository
                )
            }
        }
    }
}
