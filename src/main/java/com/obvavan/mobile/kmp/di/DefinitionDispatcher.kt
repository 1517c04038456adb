/*
 * Builds Koin dependency objects and edits Ktor URL builders through one function object whose
 * behaviour is fixed by the index given at construction. Indices 0 through 27 treat the first
 * argument as a Koin Scope and return a use case, a mapper or a settings instance, resolving any
 * constructor dependency with Scope.get. Index 28 and every other index treat the first argument
 * as a URLBuilder and append one query parameter. The second argument is never read, so callers
 * may pass anything there.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.ServiceRequestMapper
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultInRoomDiningRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultKeyRequestUseCase
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.api.ReservationBffApi
import com.obvavan.mobile.kmp.features.bff.mapper.VoyageMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtHousekeepingMapper
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultCreateProfileUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGenerateMemberQrCodeUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetMemberCouponsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetMemberDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetProfileUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetVoyagePortItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultHasMembershipUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultLookupRequestingMergeReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultOTPAuthenticationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultReserveRestaurantContinueUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultReserveRestaurantUseCase
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MobileKeyRequestMapper
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultDeleteAccountUseCase
import com.obvavan.mobile.kmp.features.mcm.mapper.HomeConfigurableCardMapper
import com.obvavan.mobile.kmp.features.mcm.mapper.PropertyResponseMapper
import com.obvavan.mobile.kmp.features.mcm.repository.IntroCardMapper
import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository
import com.obvavan.mobile.kmp.features.mcm.usecase.DefaultGetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.slr.BookingPoliciesMapper
import com.obvavan.mobile.kmp.features.slr.MultiRestaurantAvailabilityMapper
import com.obvavan.mobile.kmp.features.slr.SeamlessReservationAvailabilityResponseMapper
import com.obvavan.mobile.kmp.features.slr.SlotLockRequestMapper
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.http.URLBuilder
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import java.util.Locale

/**
 * Shared body of the Koin definitions and URL builder blocks, selected by [definitionIndex].
 */
class DefinitionDispatcher(
    val definitionIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The cast on each branch must match what the caller passes: a Scope for 0 to 27, a URLBuilder
     * otherwise; a mismatch throws ClassCastException. Example: index 5 called with a URLBuilder
     * fails at the Scope cast before any lookup.
     */
    override fun invoke(scope: Any?, params: Any?): Any? {
        // Indices are not range-checked, so -1 or 29 both fall to the else branch and are handled
        // as URLBuilder blocks.
        return when (definitionIndex) {
            // Each call resolves BffApi from the given scope and constructs a new use case, so the
            // returned object's lifetime depends on how the caller registers this definition.
            0 -> (scope as Scope).let { koinScope -> DefaultReserveRestaurantUseCase(koinScope.get<BffApi>()) }
            1 -> (scope as Scope).let { koinScope -> DefaultReserveRestaurantContinueUseCase(koinScope.get<BffApi>()) }
            2 -> (scope as Scope).let { koinScope -> DefaultOTPAuthenticationUseCase(koinScope.get<BffApi>()) }
            // Indices 3 and 8 to 12 depend on ProfileBffApi, while 0, 1, 2 and 7 depend on BffApi;
            // changing a binding in Koin affects every index that resolves it.
            3 -> (scope as Scope).let { koinScope -> DefaultCreateProfileUseCase(koinScope.get<ProfileBffApi>()) }
            4 -> (scope as Scope).let { koinScope -> DefaultLookupRequestingMergeReservationUseCase(koinScope.get<ReservationBffApi>()) }
            5 -> (scope as Scope).let { koinScope -> DefaultInRoomDiningRequestUseCase(koinScope.get<AxpRepository>()) }
            6 -> (scope as Scope).let { koinScope -> Unit }
            7 -> (scope as Scope).let { koinScope -> DefaultGetVoyagePortItineraryUseCase(koinScope.get<BffApi>()) }
            8 -> (scope as Scope).let { koinScope -> DefaultHasMembershipUseCase(koinScope.get<ProfileBffApi>()) }
            9 -> (scope as Scope).let { koinScope -> DefaultGetMemberDetailsUseCase(koinScope.get<ProfileBffApi>()) }
            10 -> (scope as Scope).let { koinScope -> DefaultGetMemberCouponsUseCase(koinScope.get<ProfileBffApi>()) }
            11 -> (scope as Scope).let { koinScope -> DefaultGenerateMemberQrCodeUseCase(koinScope.get<ProfileBffApi>()) }
            12 -> (scope as Scope).let { koinScope -> DefaultGetProfileUseCase(koinScope.get<ProfileBffApi>()) }
            // AxpRepository is resolved before construction, so a missing binding still fails here
            // with a Koin resolution error even though DefaultKeyRequestUseCase takes no
            // arguments.
            13 -> (scope as Scope).let { koinScope -> koinScope.get<AxpRepository>(); DefaultKeyRequestUseCase() }
            14 -> (scope as Scope).let { koinScope -> DefaultGetHomeConfigurableCardsUseCase(koinScope.get<McmContentRepository>()) }
            15 -> (scope as Scope).let { koinScope -> DefaultDeleteAccountUseCase(koinScope.get<MapiRepository>()) }
            // Mappers from 16 to 27 need no dependencies, so the scope is only cast and not
            // queried.
            16 -> (scope as Scope).let { koinScope -> PropertyResponseMapper() }
            // Resolved from the global Koin root scope, not from the calling scope
            17 -> (scope as Scope).let { koinScope -> GlobalContext.get().get<SharedPreferencesSettings>() }
            // VoyageMapper is referenced without a constructor call, so every call returns the
            // same instance rather than a new one; index 24 behaves the same way.
            18 -> (scope as Scope).let { koinScope -> VoyageMapper }
            19 -> (scope as Scope).let { koinScope -> YachtHousekeepingMapper() }
            20 -> (scope as Scope).let { koinScope -> SeamlessReservationAvailabilityResponseMapper() }
            21 -> (scope as Scope).let { koinScope -> MultiRestaurantAvailabilityMapper() }
            22 -> (scope as Scope).let { koinScope -> BookingPoliciesMapper() }
            23 -> (scope as Scope).let { koinScope -> SlotLockRequestMapper() }
            24 -> (scope as Scope).let { koinScope -> ServiceRequestMapper }
            25 -> (scope as Scope).let { koinScope -> HomeConfigurableCardMapper() }
            26 -> (scope as Scope).let { koinScope -> IntroCardMapper() }
            27 -> (scope as Scope).let { koinScope -> MobileKeyRequestMapper() }
            // lowercase with Locale.ROOT gives "android" regardless of the device locale. Ktor's
            // append adds a value instead of replacing one, so running this block twice on the
            // same builder yields two platform entries, and the else branch likewise adds
            // integrationType=web each time.
            28 -> (scope as URLBuilder).let { urlBuilder -> urlBuilder.parameters.append("platform", "Android".lowercase(Locale.ROOT)); Unit }
            else -> (scope as URLBuilder).let { urlBuilder -> urlBuilder.parameters.append("integrationType", "web"); Unit }
        }
    }
}
