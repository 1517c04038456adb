package com.obvavan.mobile.fragments.domain

import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each provider is a factory, so every injection builds a new instance. Bindings are qualified by
 * class name, so lookups must pass the same named<...>() qualifier as well as the type.
 */
val fragmentsModule = module {
    factory(named<ResidenceWebParamsProvider>()) {
        ResidenceWebParamsProvider(
            get<MobileApiService>(),
            get<CacheRepository>(),
            get<LanguageRepository>(),
            get<SchedulersProvider>()
        )
    }

    factory(named<WebProfileParamsProvider>()) {
        WebProfileParamsProvider(
            get<MobileApiService>(),
            get<CacheRepository>(),
            get<LanguageRepository>(),
            get<EventsTracker>(),
            get<SchedulersProvider>()
        )
    }

    factory(named<MakeReservationParamsProvider>()) {
        MakeReservationParamsProvider(
            get<MobileApiService>(),
            get<CacheRepository>(),
            get<LanguageRepository>(),
            get<EventsTracker>(),
            get<SchedulersProvider>()
        )
    }
}
