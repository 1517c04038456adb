package com.obvavan.mobile.fragments.domain

import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each provider is a factory, so every injection builds a new instance. Bindings are ParamsProviders
 * qualified by name, so lookups must pass the same named(...) qualifier as well as the type.
 */
val fragmentsModule = module {
    factory<ParamsProvider>(named("PARAMS_PROVIDER_RESIDENCE_WEB")) {
        ResidenceWebParamsProvider(
            get<MobileApiService>(),
            get<CacheRepository>(),
            get<LanguageRepository>(),
            get<SchedulersProvider>()
        )
    }

    factory<ParamsProvider>(named("PARAMS_PROVIDER_WEB_PROFILE")) {
        WebProfileParamsProvider(
            get<MobileApiService>(),
            get<CacheRepository>(),
            get<LanguageRepository>(),
            get<EventsTracker>(),
            get<SchedulersProvider>()
        )
    }

    factory<ParamsProvider>(named("PARAMS_PROVIDER_MAKE_RESERVATION")) {
        MakeReservationParamsProvider(
            get<MobileApiService>(),
            get<CacheRepository>(),
            get<LanguageRepository>(),
            get<EventsTracker>(),
            get<SchedulersProvider>()
        )
    }
}
