/*
 * Registers repository bindings in a Koin module, mapping each interface to a definition that
 * resolves its API client, mappers or token storage from the container when requested. Every
 * binding except BffYachtRepository is a factory and builds a new instance per lookup. Several
 * bindings delegate construction to KoinDefinitionLambda by index and cast the result.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.api.AxpApi
import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.BrandStayReasonsMapper
import com.obvavan.mobile.kmp.features.axp.repository.DefaultAxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.ServiceRequestMapper
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.api.LegacyBffApi
import com.obvavan.mobile.kmp.features.legacyBff.repository.DefaultLegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRequestMapper
import com.obvavan.mobile.kmp.features.mapi.api.MapiApi
import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MobileKeyRequestMapper
import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository
import com.obvavan.mobile.kmp.features.tretail.api.TRetailAuthApi
import com.obvavan.mobile.kmp.features.tretail.repository.DefaultTRetailRepository
import com.obvavan.mobile.kmp.features.tretail.repository.TRetailRepository
import com.obvavan.mobile.kmp.settings.AuthTokenStorage

import com.obvavan.mobile.kmp.features.bff.repository.BffAuthRepository
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.ChatSessionJwtRepository
import com.obvavan.mobile.kmp.features.bff.repository.HomeRepository
import com.obvavan.mobile.kmp.features.creditcard.YachtCreditCardRepository
import com.obvavan.mobile.kmp.features.slr.repository.DefaultSeamlessReservationRepository
import com.obvavan.mobile.kmp.features.slr.repository.SeamlessReservationRepository
import com.obvavan.mobile.kmp.features.tokenEx.repository.TokenExRepository
import org.koin.core.module.Module

object RepositoryModule : (Module) -> Unit {

    override fun invoke(module: Module): Unit = with(module) {
        // McmContentRepositoryFactory already has the (Scope, ParametersHolder) signature Koin
        // expects, so it serves as the definition itself; a null qualifier means lookup is by type
        // alone.
        factory<McmContentRepository>(qualifier = null, McmContentRepositoryFactory)

        // These get() calls run when a MapiRepository is requested, not at module load, so a
        // missing dependency fails then; being a factory, each use case that resolves it gets its
        // own instance.
        factory<MapiRepository> {
            DefaultMapiRepository(get<MapiApi>(), get<AuthTokenStorage>(), get<MobileKeyRequestMapper>())
        }

        factory<AxpRepository> {
            DefaultAxpRepository(get<AxpApi>(), get<ServiceRequestMapper>(), get<AuthTokenStorage>())
        }

        factory<LegacyBffRepository> {
            DefaultLegacyBffRepository(get<LegacyBffApi>(), get<BrandStayReasonsMapper>(), get<LegacyBffRequestMapper>())
        }

        factory<TRetailRepository> {
            DefaultTRetailRepository(get<TRetailAuthApi>(), get<AuthTokenStorage>())
        }

        factory<BffRepository> {
            DefaultBffRepository(get<BffApi>())
        }

        // The lambda receives this scope and the parameters; the as cast throws ClassCastException
        // at lookup if its result is not a BffAuthRepository.
        factory<BffAuthRepository> { KoinDefinitionLambda(7)(this, it) as BffAuthRepository }
        // Unlike its neighbours, single creates one BffYachtRepository on first lookup and returns
        // that same instance to every later request.
        single<BffYachtRepository> { KoinDefinitionLambda(8)(this, it) as BffYachtRepository }
        factory<TokenExRepository> { KoinDefinitionLambda(9)(this, it) as TokenExRepository }
        factory<YachtCreditCardRepository> { KoinDefinitionLambda(10)(this, it) as YachtCreditCardRepository }
        // The type for get() is inferred from the DefaultSeamlessReservationRepository constructor
        // parameter.
        factory<SeamlessReservationRepository> { DefaultSeamlessReservationRepository(get()) }
        factory<ChatSessionJwtRepository> { KoinDefinitionLambda(0)(this, it) as ChatSessionJwtRepository }
        factory<HomeRepository> { KoinDefinitionLambda(1)(this, it) as HomeRepository }

    }
}
