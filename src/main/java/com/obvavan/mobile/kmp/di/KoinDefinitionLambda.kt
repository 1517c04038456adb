/*
 * Builds one dependency object for a Koin definition, chosen by the integer id the instance was
 * created with. When Koin calls invoke, the matching branch resolves its collaborators from the
 * current scope and passes them to a constructor. Ids 0 to 10 build repositories from APIs,
 * mappers, use cases and token storage. Ids 11 to 28 build HTTP API clients from named HttpClient
 * instances, plus a settings-backed token store, and any other id gives a localizations cache.
 * Every lookup runs inside invoke, so each requested type and qualifier must be registered in the
 * scope before Koin creates the instance.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.axp.api.AxpApi
import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.axp.repository.BrandStayReasonsMapper
import com.obvavan.mobile.kmp.features.axp.repository.DefaultAxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.ServiceRequestMapper
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.api.BffAuthApi
import com.obvavan.mobile.kmp.features.bff.api.BffChatApi
import com.obvavan.mobile.kmp.features.bff.api.BookingFlowApiImpl
import com.obvavan.mobile.kmp.features.bff.api.DefaultBffApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultBffAuthApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultBffChatApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultCurrencyApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultHomeBffApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultResiBffApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultServiceMenuBffApi
import com.obvavan.mobile.kmp.features.bff.api.HomeBffApi
import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApiImpl
import com.obvavan.mobile.kmp.features.bff.api.ReservationBffApiImpl
import com.obvavan.mobile.kmp.features.bff.mapper.ArrivalChecklistMapper
import com.obvavan.mobile.kmp.features.bff.mapper.VoyageMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtHousekeepingMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtIRDMapper
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffAuthRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultChatSessionJwtRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultHomeRepository
import com.obvavan.mobile.kmp.features.bff.usecase.SaveCreditCardDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.TokenExSessionUseCase
import com.obvavan.mobile.kmp.features.creditcard.DefaultYachtCreditCardRepository
import com.obvavan.mobile.kmp.features.legacyBff.api.DefaultLegacyBffApi
import com.obvavan.mobile.kmp.features.legacyBff.api.LegacyBffApi
import com.obvavan.mobile.kmp.features.legacyBff.repository.DefaultLegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRequestMapper
import com.obvavan.mobile.kmp.features.mapi.api.DefaultMapiApi
import com.obvavan.mobile.kmp.features.mapi.api.MapiApi
import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MobileKeyRequestMapper
import com.obvavan.mobile.kmp.features.mcm.api.DefaultMcmApi
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCacheImpl
import com.obvavan.mobile.kmp.features.slr.api.DefaultSeamlessReservationApi
import com.obvavan.mobile.kmp.features.tokenEx.api.DefaultTokenExApi
import com.obvavan.mobile.kmp.features.tokenEx.api.TokenExApi
import com.obvavan.mobile.kmp.features.tokenEx.repository.DefaultTokenExRepository
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase
import com.obvavan.mobile.kmp.features.tretail.api.DefaultTRetailAuthApi
import com.obvavan.mobile.kmp.features.tretail.api.TRetailAuthApi
import com.obvavan.mobile.kmp.features.tretail.repository.DefaultTRetailRepository
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage
import com.russhwolf.settings.Settings

import io.ktor.client.HttpClient

import java.util.HashMap

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Shared Koin definition body; the definition built is selected by definitionId.
class KoinDefinitionLambda(
    val definitionId: Int,
) : Function2<Scope, ParametersHolder, Any> {

    constructor(config: InitializationConfig, definitionId: Int) : this(definitionId)

    /**
     * Koin passes the scope that resolves collaborators. The result is typed Any, so the id must
     * yield an object of the type its definition declares, or the cast at the point of use fails
     * with ClassCastException.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The id-to-type mapping lives only in this when. For example, id 6 yields a
        // DefaultBffRepository wrapping whatever BffApi the scope resolves, and branch 24 builds a
        // DefaultBffApi that can satisfy that lookup.
        return when (definitionId) {
            0 -> {
                scope.get<BffChatApi>()
                DefaultChatSessionJwtRepository()
            }
            1 -> {
                // Branch 17 builds a DefaultHomeBffApi, which can satisfy this HomeBffApi lookup.
                val api = scope.get<HomeBffApi>()
                DefaultHomeRepository(api)
            }
            2 -> {
                val api = scope.get<MapiApi>()
                // AuthTokenStorage is also requested by branches 3, 5 and 7, and branch 23 builds
                // one from Settings. Each branch receives whatever instance Koin resolves for that
                // type.
                val storage = scope.get<AuthTokenStorage>()
                val mapper = scope.get<MobileKeyRequestMapper>()
                DefaultMapiRepository(api, storage, mapper)
            }
            3 -> {
                // The arguments are positional, and the order differs from branch 2: here the
                // mapper comes before the storage. Keep each call in its own constructor's order.
                val api = scope.get<AxpApi>()
                val mapper = scope.get<ServiceRequestMapper>()
                val storage = scope.get<AuthTokenStorage>()
                DefaultAxpRepository(api, mapper, storage)
            }
            4 -> {
                val api = scope.get<LegacyBffApi>()
                val stayReasonsMapper = scope.get<BrandStayReasonsMapper>()
                val requestMapper = scope.get<LegacyBffRequestMapper>()
                DefaultLegacyBffRepository(api, stayReasonsMapper, requestMapper)
            }
            5 -> {
                val api = scope.get<TRetailAuthApi>()
                val storage = scope.get<AuthTokenStorage>()
                DefaultTRetailRepository(api, storage)
            }
            6 -> {
                val api = scope.get<BffApi>()
                DefaultBffRepository(api)
            }
            7 -> {
                val api = scope.get<BffAuthApi>()
                val storage = scope.get<AuthTokenStorage>()
                DefaultBffAuthRepository(api, storage)
            }
            8 -> {
                // This is the same BffApi lookup as branch 6, combined with four yacht-specific
                // mappers that must all be resolvable or construction fails.
                val api = scope.get<BffApi>()
                val irdMapper = scope.get<YachtIRDMapper>()
                val checklistMapper = scope.get<ArrivalChecklistMapper>()
                val voyageMapper = scope.get<VoyageMapper>()
                val housekeepingMapper = scope.get<YachtHousekeepingMapper>()
                DefaultBffYachtRepository(api, irdMapper, checklistMapper, voyageMapper, housekeepingMapper)
            }
            9 -> {
                val api = scope.get<TokenExApi>()
                DefaultTokenExRepository(api)
            }
            10 -> {
                // This repository depends on three use cases rather than on an API directly, so
                // each use case's own dependencies are resolved when these lookups run.
                val sessionUseCase = scope.get<TokenExSessionUseCase>()
                val tokenizeUseCase = scope.get<TokenExTokenizeUseCase>()
                val saveCardUseCase = scope.get<SaveCreditCardDetailsUseCase>()
                DefaultYachtCreditCardRepository(sessionUseCase, tokenizeUseCase, saveCardUseCase)
            }
            // Qualifier strings must exactly match those used when the HttpClients were
            // registered. A mismatch only surfaces as a resolution failure when this branch runs.
            // BASE_CLIENT is the qualifier used by most API branches.
            11 -> DefaultMcmApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            // This is the only branch that asks for the USER_TOKEN_AUTHENTICATION_CLIENT client.
            12 -> DefaultBffAuthApi(scope.get<HttpClient>(named("USER_TOKEN_AUTHENTICATION_CLIENT")))
            13 -> DefaultTokenExApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            14 -> DefaultResiBffApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            15 -> DefaultServiceMenuBffApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            16 -> {
                scope.get<HttpClient>(named("BASE_CLIENT"))
                DefaultBffChatApi()
            }
            17 -> DefaultHomeBffApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            18 -> DefaultSeamlessReservationApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            // AUTH_CLIENT is used only by branches 19, 21 and 22. These are the APIs whose
            // repositories (branches 2, 4 and 5) also receive AuthTokenStorage.
            19 -> DefaultMapiApi(scope.get<HttpClient>(named("AUTH_CLIENT")))
            20 -> DefaultAxpApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            21 -> DefaultLegacyBffApi(scope.get<HttpClient>(named("AUTH_CLIENT")))
            22 -> DefaultTRetailAuthApi(scope.get<HttpClient>(named("AUTH_CLIENT")))
            23 -> {
                // Settings is the key-value store type from the multiplatform-settings library,
                // and DefaultAuthTokenStorage is built on top of it.
                val settings = scope.get<Settings>()
                DefaultAuthTokenStorage(settings)
            }
            24 -> DefaultBffApi(scope.get<HttpClient>(named("BASE_CLIENT")))
            25 -> ProfileBffApiImpl(scope.get<HttpClient>(named("BASE_CLIENT")))
            26 -> ReservationBffApiImpl(scope.get<HttpClient>(named("BASE_CLIENT")))
            27 -> {
                scope.get<HttpClient>(named("BASE_CLIENT"))
                BookingFlowApiImpl()
            }
            28 -> {
                scope.get<HttpClient>(named("BASE_CLIENT"))
                DefaultCurrencyApi()
            }
            else -> {
                scope.get<Settings>()
                // The else branch matches every id outside 0 to 28, including negative values. An
                // unmapped id therefore returns a LocalizationsCacheImpl instead of throwing.
                val cache = LocalizationsCacheImpl()
                HashMap<Any?, Any?>()
                // The cache is the value this branch returns.
                cache
            }
        }
    }
}
