/*
 * Builds use-case instances for Koin by number: each DiFactoryDefinition holds one fixed index,
 * and when Koin invokes it with a scope, the when expression picks the matching case. That case
 * looks up its dependencies in that scope and constructs the use case. Because the class
 * implements Function2<Scope, ParametersHolder, Any>, an instance has the shape of a Koin
 * definition lambda and can be passed where one is expected. Lookups run on every invocation, so
 * whether the result is shared or rebuilt depends on how the definition is registered, not on this
 * class. Indices 25 to 28 form the seamless-reservation group, and every index outside 0 to 28
 * falls through to the chat-session case.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultFetchVerificationStatusUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultHotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultHousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultTokenexAuthenticationUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.TokenexAuthenticationUseCase
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.api.BookingFlowApi
import com.obvavan.mobile.kmp.features.bff.api.CurrencyApi
import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi
import com.obvavan.mobile.kmp.features.bff.api.ServiceMenuBffApi
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.ChatSessionJwtRepository
import com.obvavan.mobile.kmp.features.bff.repository.HomeRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultConvertCurrencyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetBookingFlowCalendarAvailabilityUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetChatSessionJwtUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetGuestServicesUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetHomeOverviewUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetResiOwnedPropertyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetResiUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetVoyageUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtFolioUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultMakeHouseAccountPaymentUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultResiMyFinanceUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultResiPaymentMethodsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultSaveCreditCardDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultSetEmergencyContactRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultSubmitHealthQuestionnaireUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultSubmitYachtCheckinRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultSubmitYachtEtaUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.creditcard.DefaultGenericTokenizeCreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.DefaultResidentialTokenizeCreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.DefaultRestaurantTokeniseCreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.GenericTokenizeCreditCardUseCase
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.slr.BookingPoliciesMapper
import com.obvavan.mobile.kmp.features.slr.MultiRestaurantAvailabilityMapper
import com.obvavan.mobile.kmp.features.slr.SeamlessReservationAvailabilityResponseMapper
import com.obvavan.mobile.kmp.features.slr.SlotLockRequestMapper
import com.obvavan.mobile.kmp.features.slr.repository.SeamlessReservationRepository
import com.obvavan.mobile.kmp.features.slr.usecase.DefaultGetBookingPoliciesUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.DefaultGetMultiRestaurantAvailabilityUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.DefaultGetSeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.usecase.DefaultSeamlessReservationSlotLockUseCase
import com.obvavan.mobile.kmp.features.tokenEx.repository.TokenExRepository
import com.obvavan.mobile.kmp.features.tokenEx.usecase.DefaultTokenExTokenizeUseCase
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds one of the use cases, selected by [factoryIndex].
 */
class DiFactoryDefinition(val factoryIndex: Int) :
    Function2<Scope, ParametersHolder, Any> {

    /**
     * The return type is Any, so nothing here checks the built object against the type the
     * definition was registered under. The index given to the constructor is the only thing that
     * decides which class comes back.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Each branch resolves its dependencies with scope.get, which in Koin throws when no
        // definition exists for the requested type. A missing binding therefore fails the whole
        // call instead of returning a partly built use case.
        return when (factoryIndex) {
            // Index 0 asks for its dependency by the TokenExTokenizeUseCase type. Whatever
            // definition the scope binds to that type is built first and then wrapped by the
            // generic credit-card tokenizer.
            0 ->
                scope.get<TokenExTokenizeUseCase>().let {
                    DefaultGenericTokenizeCreditCardUseCase(it)
                }

            // Index 1 passes the resolved TokenExRepository, available inside let as it, straight
            // into the tokenize use case.
            1 ->
                scope.get<TokenExRepository>().let {
                    DefaultTokenExTokenizeUseCase(it)
                }

            2 ->
                scope.get<CurrencyApi>().let {
                    DefaultConvertCurrencyUseCase()
                }

            3 ->
                scope.get<AxpRepository>().let {
                    DefaultFetchVerificationStatusUseCase()
                }

            // Index 4 builds the authentication use case on BffApi itself, not on a repository.
            4 ->
                scope.get<BffApi>().let {
                    DefaultTokenexAuthenticationUseCase(it)
                }

            // Kotlin evaluates constructor arguments left to right. For index 5, the
            // authentication use case is resolved first, then the tokenize use case, then BffApi.
            // If an earlier lookup throws, the later ones never run.
            5 ->
                DefaultRestaurantTokeniseCreditCardUseCase(
                    scope.get<TokenexAuthenticationUseCase>(),
                    scope.get<TokenExTokenizeUseCase>(),
                    scope.get<BffApi>()
                )

            // Index 6 combines ResiBffApi with whatever the scope binds to
            // GenericTokenizeCreditCardUseCase, in that argument order.
            6 ->
                DefaultResidentialTokenizeCreditCardUseCase(
                    scope.get<ResiBffApi>(),
                    scope.get<GenericTokenizeCreditCardUseCase>()
                )

            // Example: with factoryIndex 7, BffYachtRepository is resolved, then GetAxpJwtUseCase,
            // and both go to the save-card use case in that order.
            7 ->
                DefaultSaveCreditCardDetailsUseCase(
                    scope.get<BffYachtRepository>(),
                    scope.get<GetAxpJwtUseCase>()
                )

            // Indices 8, 9, 12 and 14 follow the same pattern. Each resolves ResiBffApi and passes
            // it as the single constructor argument of its residential use case.
            8 ->
                scope.get<ResiBffApi>().let {
                    DefaultGetResiEmergencyCommunicationUseCase(it)
                }

            9 ->
                scope.get<ResiBffApi>().let {
                    DefaultResiPaymentMethodsUseCase(it)
                }

            10 ->
                scope.get<ResiBffApi>().let {
                    DefaultGetResiOwnedPropertyUseCase()
                }

            11 ->
                scope.get<ResiBffApi>().let {
                    DefaultGetResiUseCase()
                }

            12 ->
                scope.get<ResiBffApi>().let {
                    DefaultMakeHouseAccountPaymentUseCase(it)
                }

            // Index 13 passes AxpRepository to the hotel service request use case. Index 24
            // further down needs the same repository plus a second one.
            13 ->
                scope.get<AxpRepository>().let {
                    DefaultHotelServiceRequestUseCase(it)
                }


            14 ->
                scope.get<ResiBffApi>().let {
                    DefaultResiMyFinanceUseCase(it)
                }

            // Index 15 builds the guest-services use case on ServiceMenuBffApi.
            15 ->
                scope.get<ServiceMenuBffApi>().let {
                    DefaultGetGuestServicesUseCase(it)
                }

            // Index 16 takes HomeRepository, a repository, not one of the API types used by the
            // neighbouring cases.
            16 ->
                scope.get<HomeRepository>().let {
                    DefaultGetHomeOverviewUseCase(it)
                }

            17 ->
                scope.get<BookingFlowApi>().let {
                    DefaultGetBookingFlowCalendarAvailabilityUseCase()
                }

            // Indices 18, 21 and 22 share one constructor shape. BffYachtRepository comes first
            // and GetYachtArrivalChecklistUseCase second, so both types must be resolvable in the
            // scope for any of these indices.
            18 ->
                DefaultSetEmergencyContactRequestUseCase(
                    scope.get<BffYachtRepository>(),
                    scope.get<GetYachtArrivalChecklistUseCase>()
                )

            // Index 19 and index 23 each need only BffYachtRepository, passed via let.
            19 ->
                scope.get<BffYachtRepository>().let {
                    DefaultGetYachtFolioUseCase(it)
                }

            20 -> {
                scope.get<BffYachtRepository>()
                scope.get<GetYachtArrivalChecklistUseCase>()
                DefaultSubmitYachtCheckinRequestUseCase()
            }

            21 ->
                DefaultSubmitYachtEtaUseCase(
                    scope.get<BffYachtRepository>(),
                    scope.get<GetYachtArrivalChecklistUseCase>()
                )

            22 ->
                DefaultSubmitHealthQuestionnaireUseCase(
                    scope.get<BffYachtRepository>(),
                    scope.get<GetYachtArrivalChecklistUseCase>()
                )

            23 ->
                scope.get<BffYachtRepository>().let {
                    DefaultGetVoyageUseCase(it)
                }

            // Index 24 joins repositories from two features. AxpRepository is resolved before
            // MapiRepository, so a failure in the first lookup means the second is never
            // attempted.
            24 ->
                DefaultHousekeepingRequestUseCase(scope.get<AxpRepository>(), scope.get<MapiRepository>())

            //region SLR Usecases
            25 ->
                DefaultGetSeamlessReservationAvailability(
                    scope.get<SeamlessReservationRepository>(),
                    scope.get<SeamlessReservationAvailabilityResponseMapper>()
                )

            // Like index 25 above, indices 26 to 28 each pair SeamlessReservationRepository with a
            // mapper specific to that call. The mappers are also taken from the scope, so each
            // mapper type needs its own registration besides the repository.
            26 ->
                DefaultGetMultiRestaurantAvailabilityUseCase(
                    scope.get<SeamlessReservationRepository>(),
                    scope.get<MultiRestaurantAvailabilityMapper>()
                )

            27 ->
                DefaultGetBookingPoliciesUseCase(
                    scope.get<SeamlessReservationRepository>(),
                    scope.get<BookingPoliciesMapper>()
                )

            28 ->
                DefaultSeamlessReservationSlotLockUseCase(
                    scope.get<SeamlessReservationRepository>(),
                    scope.get<SlotLockRequestMapper>()
                )
            //endregion

            else ->
                scope.get<ChatSessionJwtRepository>().let {
                    // Reached by every index not matched above, including negative ones. For
                    // example, 29, 100 and -1 all build a DefaultGetChatSessionJwtUseCase.
                    DefaultGetChatSessionJwtUseCase()
                }
        }
    }
}
