/*
 * Builds use case objects for Koin, one kind for each index fixed at construction. Each call to
 * invoke reads the index and resolves the repositories, mappers or other use cases it needs from
 * the Koin scope with scope.get(). It then returns a new default implementation typed as Any. Two
 * branches resolve a GetYachtArrivalChecklistUseCase from the scope, so that type has to be
 * registered before they can be built.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultFolioRequestUseCase
import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import com.obvavan.mobile.kmp.features.bff.api.CurrencyApi
import com.obvavan.mobile.kmp.features.bff.repository.BffAuthRepository
import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultActiveProfileFromYachtReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultFindYachtReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetBffReservationDetailUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetBffReservationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetCurrenciesUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetPrivateJetUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetReservationsAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtBoardingPassUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtHousekeepingContentUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtIRDMenuUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtTokenUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultIncodeSessionUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultSubmitYachtIRDRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultTokenExSessionUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultYachtHousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.creditcard.DefaultCreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.YachtCreditCardRepository
import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.usecase.DefaultBrandStayReasonsRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.DefaultGetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.DefaultUpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultCheckinRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultCheckoutRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultDeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultGetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultMobileKeyRequestUseCase
import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository
import com.obvavan.mobile.kmp.features.mcm.usecase.DefaultGetIntroCardUseCase
import com.obvavan.mobile.kmp.features.tretail.repository.TRetailRepository
import com.obvavan.mobile.kmp.features.tretail.usecase.DefaultGetTRetailUserToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definitions for the use cases; the index selects which use case is built.
class UseCaseFactory(val caseIndex: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Indices 0 to 28 each pick their own branch, and every other value, including negatives and
     * 29 and above, builds the credit card use case, so UseCaseFactory(40) and UseCaseFactory(-1)
     * produce the same kind of object. A new branch needs an index that is not already taken,
     * since when stops at the first match.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (caseIndex) {
        // Indices 0, 2, 3, 5 and 10 all draw on MapiRepository, each getting whatever instance the
        // scope resolves for that type.
        0 -> {
            val mapiRepository: MapiRepository = scope.get()
            DefaultDeleteAccountAutomaticallyUseCase(mapiRepository)
        }
        1 -> {
            val mcmContentRepository: McmContentRepository = scope.get()
            DefaultGetIntroCardUseCase()
        }
        2 -> {
            val repository: MapiRepository = scope.get()
            DefaultCheckinRequestUseCase(repository)
        }
        3 -> {
            val mapiRepository: MapiRepository = scope.get()
            DefaultCheckoutRequestUseCase(mapiRepository)
        }
        4 -> {
            val repository: AxpRepository = scope.get()
            DefaultFolioRequestUseCase(repository)
        }
        5 -> {
            val repository: MapiRepository = scope.get()
            DefaultMobileKeyRequestUseCase(repository)
        }
        // Indices 6 through 8 share LegacyBffRepository, covering stay reasons and the read and
        // update sides of pre-arrival preferences.
        6 -> {
            val legacyBffRepository: LegacyBffRepository = scope.get()
            DefaultBrandStayReasonsRequestUseCase(legacyBffRepository)
        }
        7 -> {
            val repository: LegacyBffRepository = scope.get()
            DefaultGetPreArrivalPreferencesUseCase(repository)
        }
        8 -> {
            val repository: LegacyBffRepository = scope.get()
            DefaultUpdatePreArrivalPreferencesUseCase(repository)
        }
        // The token use cases at indices 9, 10 and 19 carry the names of the GetTRetailUserToken,
        // GetAxpJwtUseCase and GetYachtTokenUseCase types that HttpClientFactory resolves when it
        // builds its authorized clients.
        9 -> {
            val repository: TRetailRepository = scope.get()
            DefaultGetTRetailUserToken(repository)
        }
        10 -> {
            val mapiRepository: MapiRepository = scope.get()
            DefaultGetAxpJwtUseCase(mapiRepository)
        }
        11 -> {
            val bffRepository: BffRepository = scope.get()
            DefaultGetItineraryUseCase(bffRepository)
        }
        // Indices 12 and 13 both need an AncillaryProductResponseMapper alongside the repository;
        // scope.get() throws if no definition for either type is found, so the call fails instead
        // of returning a partly built use case.
        12 -> {
            val repository: BffRepository = scope.get()
            val responseMapper: AncillaryProductResponseMapper = scope.get()
            DefaultGetAncillaryRecommendationsUseCase(repository, responseMapper)
        }
        13 -> {
            val repository: BffRepository = scope.get()
            val responseMapper: AncillaryProductResponseMapper = scope.get()
            DefaultGetReservationsAncillaryRecommendationsUseCase(repository, responseMapper)
        }
        // The private jet use case uses BffRepository, the same type behind the itinerary,
        // reservation list and reservation detail branches at 11, 15 and 16.
        14 -> {
            val bffRepository: BffRepository = scope.get()
            DefaultGetPrivateJetUseCase(bffRepository)
        }
        15 -> {
            val repository: BffRepository = scope.get()
            DefaultGetBffReservationsUseCase(repository)
        }
        16 -> {
            val bffRepository: BffRepository = scope.get()
            DefaultGetBffReservationDetailUseCase(bffRepository)
        }
        17 -> {
            val bffRepository: BffRepository = scope.get()
            DefaultFindYachtReservationUseCase()
        }
        18 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultActiveProfileFromYachtReservationUseCase()
        }
        // The yacht token use case is the only one here built on BffAuthRepository, while indices
        // 18 and 20 through 28 resolve BffYachtRepository.
        19 -> {
            val bffAuthRepository: BffAuthRepository = scope.get()
            DefaultGetYachtTokenUseCase(bffAuthRepository)
        }
        20 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultYachtHousekeepingRequestUseCase()
        }
        21 -> {
            val api: CurrencyApi = scope.get()
            DefaultGetCurrenciesUseCase()
        }
        22 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultGetYachtHousekeepingContentUseCase()
        }
        23 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultGetYachtIRDMenuUseCase(bffYachtRepository)
        }
        24 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultGetYachtArrivalChecklistUseCase(bffYachtRepository)
        }
        25 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultIncodeSessionUseCase(bffYachtRepository)
        }
        26 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultTokenExSessionUseCase(bffYachtRepository)
        }
        // The boarding pass use case takes a GetYachtArrivalChecklistUseCase from the scope as
        // well as its repository, so the checklist type must resolve before this object can be
        // made; index 24 builds DefaultGetYachtArrivalChecklistUseCase on the same repository
        // type.
        27 -> {
            val repository: BffYachtRepository = scope.get()
            val getChecklistUseCase: GetYachtArrivalChecklistUseCase = scope.get()
            DefaultGetYachtBoardingPassUseCase(repository, getChecklistUseCase)
        }
        28 -> {
            val bffYachtRepository: BffYachtRepository = scope.get()
            DefaultSubmitYachtIRDRequestUseCase(bffYachtRepository)
        }
        else -> {
            val repository: YachtCreditCardRepository = scope.get()
            val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase = scope.get()
            DefaultCreditCardUseCase(repository, getYachtArrivalChecklistUseCase)
        }
    }
}
