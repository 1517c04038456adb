package com.obvavan.mobile.core.data

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.core.data.memoryCache.MemoryCacheImpl
import com.obvavan.mobile.core.data.mcm.mobileApi.OtpRepositoryImpl
import com.obvavan.mobile.core.data.privateJetRepository.PrivateJetRepositoryImpl
import com.obvavan.mobile.core.data.privateJetRepository.mapper.PjJourneyToDomainPjJourneyMapper
import com.obvavan.mobile.datamodule.createRetrofit
import com.obvavan.mobile.datamodule.data.accommodations.AccommodationRepositoryImpl
import com.obvavan.mobile.datamodule.data.accommodations.AccommodationsAPI
import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToAccommodationsMapper
import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToCategoriesMapper
import com.obvavan.mobile.datamodule.data.fitnessrepository.ContentFeedAPI
import com.obvavan.mobile.datamodule.data.fitnessrepository.FitnessRepositoryImpl
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.datamodule.data.mcm.ReservationApi
import com.obvavan.mobile.datamodule.data.privateRetreats.PrivateRetreatsAPI
import com.obvavan.mobile.datamodule.data.privateRetreats.PrivateRetreatsRepositoryImpl
import com.obvavan.mobile.datamodule.data.propertyRepository.McmApiService
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val dataModule = module {

    // <editor-fold desc="General">

    factory { AkamaiBotInterceptor() }

    // As a factory, every injection gets a separate MemoryCacheImpl, wired to the subject under
    // the language-changed qualifier.
    factory<MemoryCache<Any>> { MemoryCacheImpl(get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }

    // </editor-fold>

    // <editor-fold desc="Accommodations">

    factory<AccommodationsAPI> {
        get<Retrofit>(named(RETROFIT_ACCOMMODATIONS_API)).create(AccommodationsAPI::class.java)
    }

    factory { AccommodationResponseToCategoriesMapper() }

    factory { AccommodationResponseToAccommodationsMapper() }

    // Arguments are positional. The three MemoryCache parameters share one type, so swapping their
    // qualifiers still compiles but crosses the category, accommodation and featured caches.
    // Because this is a single, those caches live as long as the Koin context.
    single { AccommodationRepositoryImpl(get(), get(), get(named(MEMORYCACHE_ACCOMMODATION_CATEGORIES)), get(named(MEMORYCACHE_ACCOMMODATIONS)), get(named(MEMORYCACHE_FEATURED_ACCOMMODATIONS)), get(), get()) }

    // </editor-fold>

    // <editor-fold desc="Private Retreats">

    factory<String>(named(STRING_PRIVATE_RETREATS_API_URL)) {
        "https://mapi.hotels.example/"
    }

    factory(named(RETROFIT_PRIVATE_RETREATS_API)) { createRetrofit(get(named(STRING_PRIVATE_RETREATS_API_URL)), get(),) }

    factory<PrivateRetreatsAPI> {
        get<Retrofit>(named(RETROFIT_PRIVATE_RETREATS_API))
            .create(PrivateRetreatsAPI::class.java)
    }

    single { PrivateRetreatsRepositoryImpl(privateRetreatsAPI = get(), privateRetreatsContentMapper = get(), languageRepository = get(),)
    }

    // </editor-fold>

    // <editor-fold desc="Private Jet Destinations">

    factory { PjJourneyToDomainPjJourneyMapper() }

    // As a factory, each injection builds a new repository with its own mapper instance.
    factory { PrivateJetRepositoryImpl(
        languageRepository = get(),
        mcmDataApiService = get(),
        pjJourneyToPjJourneyMapper = get(),
        memoryCache = get(named(MEMORYCACHE_PRIVATE_JET_DESTINATIONS))
        ) }

    // </editor-fold>
    factory(named(STRING_FITNESS_API_URL)) { "https://www.hotels.example/alt/apps/feeds/" }

    factory(named(RETROFIT_CONTENT_FEED_API)) {
        createRetrofit(get(named(STRING_FITNESS_API_URL)), get())
    }

    factory { get<Retrofit>(named(RETROFIT_CONTENT_FEED_API)).create(ContentFeedAPI::class.java) }

    single { FitnessRepositoryImpl(get(), get(), get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }

// <editor-fold desc="Reservation">
    factory<String>(named(STRING_RESERVATIONS_API_URL)) {
        "https://reservations.hotels.example/api/"
    }

    factory(named(RETROFIT_RESERVATIONS_API)) { createRetrofit(get(named(STRING_RESERVATIONS_API_URL)), get(),) }

    // This is registered under the same qualifier as its Retrofit. Koin keys on type plus
    // qualifier, so both coexist, but consumers must request ReservationApi with this qualifier.
    factory<ReservationApi>(named(RETROFIT_RESERVATIONS_API)) {
        get<Retrofit>(named(RETROFIT_RESERVATIONS_API))
            .create(ReservationApi::class.java)
    }
// </editor-fold>

// region mobile api

    factory(named(STRING_MOBILE_API_URL)) {
        "https://mapi.hotels.example/"
    }

    // Only this Retrofit receives the bot interceptor. The private retreats one shares the base
    // URL but is built without it. As a factory, each resolution builds a new Retrofit.
    factory(named(RETROFIT_MCM_API)) {
        createRetrofit(
            get(named(STRING_MOBILE_API_URL)),
            get(),
            akamaiInterceptor = get()
        )
    }

    factory { get<Retrofit>(named(RETROFIT_MCM_API)).create(McmDataApiService::class.java) }

    factory { OtpRepositoryImpl(get(), get()) }

// endregion

    // Each subject is also exposed as an Observable and an Observer under the same qualifier.

    single(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) { PublishSubject.create<Any>() }

    // These aliases resolve the single subject, so values pushed through the Observer reach every
    // Observable subscriber.
    single<Observable<Any>>(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) { get<PublishSubject<Any>>(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) }

    single<Observer<Any>>(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) { get<PublishSubject<Any>>(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) }

    // It is created without a seed value. Late subscribers get nothing until the first onNext, and
    // after that the latest value is replayed.
    single(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) { BehaviorSubject.create<Any>() }

    single<Observable<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) { get<BehaviorSubject<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) }

    single<Observer<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) { get<BehaviorSubject<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) }

    single(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) { PublishSubject.create<Any>() }

    single<Observable<Any>>(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) { get<PublishSubject<Any>>(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) }

    single<Observer<Any>>(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) { get<PublishSubject<Any>>(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) }

    single(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) { BehaviorSubject.create<Any>() }

    single<Observable<Any>>(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) { get<BehaviorSubject<Any>>(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) }

    single<Observer<Any>>(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) { get<BehaviorSubject<Any>>(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) }

    factory { McmApiService(get(), get(), get()) }

}
