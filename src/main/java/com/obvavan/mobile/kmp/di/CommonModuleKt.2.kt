package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.client.createAuthClient
import com.obvavan.mobile.kmp.client.createBaseClient
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.axp.api.AxpApi
import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultBffApi
import com.obvavan.mobile.kmp.features.legacyBff.api.DefaultLegacyBffApi
import com.obvavan.mobile.kmp.features.legacyBff.api.LegacyBffApi
import com.obvavan.mobile.kmp.features.mapi.api.DefaultMapiApi
import com.obvavan.mobile.kmp.features.mapi.api.MapiApi
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.mcm.api.DefaultMcmApi
import com.obvavan.mobile.kmp.features.mcm.api.McmApi
import com.obvavan.mobile.kmp.features.tretail.api.DefaultTRetailAuthApi
import com.obvavan.mobile.kmp.features.tretail.api.TRetailAuthApi
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.kmp.settings.createSettings
import com.russhwolf.settings.Settings
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val BASE_CLIENT = "BASE_CLIENT"

/**
 * This string is the Koin qualifier key, so it only has to differ from BASE_CLIENT; the constant
 * name and the value need not match.
 */
const val AUTHENTICATION_CLIENT = "AUT_CLIENT"

fun getCommonModules(
    config: InitializationConfig
) = listOf(
    getDatabaseModule(),
    getCoreModule(config),
    getApiServiceModule(config),
    getRepositoryModule(),
    getUseCaseModule(),
    getMapperModule(),
    getDbSaverModule()
)

fun getCoreModule(config: InitializationConfig) = module {

    single<Settings> { createSettings() }
    // The use cases below come from the use case module. Koin singles are built on first request,
    // so this resolves only if that module is loaded alongside this one.
    single<HttpClient>(named(BASE_CLIENT)) {
        createBaseClient(
            config,
            get<GetAxpJwtUseCase>(),
            get<GetTRetailUserToken>(),
            get<AuthTokenStorage>()
        )
    }
    single<HttpClient>(named(AUTHENTICATION_CLIENT)) {
        createAuthClient(
            config,
            get<AuthTokenStorage>()
        )
    }
    // One AuthTokenStorage instance is shared by both clients, so a token stored through one
    // client is the same one the other reads.
    single { AuthTokenStorage() }
}

/**
 * Factories give a new API object per injection, but each wraps the single client picked by its
 * qualifier.
 */
fun getApiServiceModule(config: InitializationConfig) = module {
    factory<McmApi> { DefaultMcmApi(get(named(BASE_CLIENT)), config.mcmBaseUrl) }
    factory<MapiApi> { DefaultMapiApi(get(named(AUTHENTICATION_CLIENT)), config.mapiBaseUrl) }
    factory<AxpApi> { DefaultAxpApi(get(named(BASE_CLIENT)), config.axpBaseUrl) }
    factory<LegacyBffApi> { DefaultLegacyBffApi(get(named(AUTHENTICATION_CLIENT)), config.legacyBffUrl) }
    factory<TRetailAuthApi> { DefaultTRetailAuthApi(get(named(AUTHENTICATION_CLIENT)), config.tRetailUrl) }
    factory<BffApi> { DefaultBffApi(get(named(BASE_CLIENT)), config.bffUrl) }
}


fun getDatabaseModule(): Module  = module{
    databaseModuleDefinition
}

fun getDbSaverModule(): Module  = module{
    dbSaverModuleDefinition
}

fun getMapperModule(): Module = module {
    mapperModuleDefinition
}

fun getRepositoryModule(): Module = module {
    repositoryModuleDefinition
}

fun getUseCaseModule(): Module = module {
    useCaseModuleDefinition
}
