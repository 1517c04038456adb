/*
 * Builds the body of a Koin module in one of two halves, chosen by the integer passed at
 * construction. One half declares one-per-container singletons: settings, token storage and
 * several Ktor clients told apart by name qualifiers. The other half declares factories that build
 * a new API object each time one is requested, and each pulls a client from the first half.
 * Because the factories resolve clients lazily, both halves must be loaded into the same Koin
 * container before any API is requested.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.axp.api.AxpApi
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.api.BffAuthApi
import com.obvavan.mobile.kmp.features.bff.api.BffChatApi
import com.obvavan.mobile.kmp.features.bff.api.BookingFlowApi
import com.obvavan.mobile.kmp.features.bff.api.CurrencyApi
import com.obvavan.mobile.kmp.features.bff.api.HomeBffApi
import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.api.ReservationBffApi
import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi
import com.obvavan.mobile.kmp.features.bff.api.ServiceMenuBffApi
import com.obvavan.mobile.kmp.features.legacyBff.api.LegacyBffApi
import com.obvavan.mobile.kmp.features.mapi.api.MapiApi
import com.obvavan.mobile.kmp.features.mcm.api.McmApi
import com.obvavan.mobile.kmp.features.slr.api.SeamlessReservationApi
import com.obvavan.mobile.kmp.features.tokenEx.api.TokenExApi
import com.obvavan.mobile.kmp.features.tretail.api.TRetailAuthApi
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.russhwolf.settings.Settings
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Module configurer: [moduleType] 0 registers storage and the HTTP clients,
 * any other value registers the API factories.
 */
class KoinModuleConfigurer(
    @JvmField val config: InitializationConfig,
    @JvmField val moduleType: Int
) : (Module) -> Unit {
    /**
     * Being a (Module) -> Unit, an instance can be passed wherever a module-configuring lambda is
     * expected.
     */
    override fun invoke(module: Module) {
        when (moduleType) {
            0 -> module.apply {
                single<Settings> { Settings() }
                single<HttpClient>(named("BASE_CLIENT")) { baseHttpClient(config) }
                single<HttpClient>(named("AUTH_CLIENT")) { authHttpClient(config) }
                // The unqualified client is an alias, so get<HttpClient>() and the BASE_CLIENT
                // lookup return the same instance.
                single<HttpClient> { get<HttpClient>(qualifier = named("BASE_CLIENT")) }
                // The first argument is resolved by Koin from userTokenAuthHttpClient's parameter
                // type.
                single<HttpClient>(named("USER_TOKEN_AUTHENTICATION_CLIENT")) { userTokenAuthHttpClient(get(), config) }
                single<AuthTokenStorage> { AuthTokenStorage() }
            }
            else -> module.apply {
                // Factories with an unqualified get use the alias above, which is the base client.
                factory { McmApi(get<HttpClient>(), config) }
                // MapiApi and AxpApi get the client qualified USER_TOKEN_AUTHENTICATION_CLIENT
                // rather than the base client.
                factory { MapiApi(get<HttpClient>(qualifier = named("USER_TOKEN_AUTHENTICATION_CLIENT")), config) }
                factory { AxpApi(get<HttpClient>(qualifier = named("USER_TOKEN_AUTHENTICATION_CLIENT")), config) }
                factory { LegacyBffApi(get<HttpClient>(), config) }
                factory { TRetailAuthApi(get<HttpClient>(), config) }
                factory { BffApi(get<HttpClient>(), config) }
                factory { ProfileBffApi(get<HttpClient>(), config) }
                factory { ReservationBffApi(get<HttpClient>(), config) }
                factory { BookingFlowApi(get<HttpClient>(), config) }
                factory { CurrencyApi(get<HttpClient>(), config) }
                factory { BffAuthApi(get<HttpClient>(), config) }
                factory { TokenExApi(get<HttpClient>(), config) }
                // Naming BASE_CLIENT here yields the same instance as the unqualified lookups used
                // by the other factories.
                factory { ResiBffApi(get<HttpClient>(qualifier = named("BASE_CLIENT")), config) }
                factory { ServiceMenuBffApi(get<HttpClient>(), config) }
                factory { BffChatApi(get<HttpClient>(), config) }
                factory { HomeBffApi(get<HttpClient>(), config) }
                factory { SeamlessReservationApi(get<HttpClient>(), config) }
            }
        }
    }
}
