/*
 * Declares the Koin definitions for the data layer: base URL strings, Retrofit instances built
 * from them, API interfaces created from those Retrofits, mappers, in-memory caches, repositories,
 * use cases and RxJava subjects. Definitions find each other by type plus an optional string
 * qualifier, so a URL string feeds a named Retrofit, which feeds an API interface, which a
 * repository receives through get(). Koin resolves each definition only when it is requested, so
 * declaration order inside the block does not matter, but every qualifier asked for must be bound
 * in a loaded module. factory definitions build a new instance on each request, while single ones
 * are built once and shared.
 */
package com.obvavan.mobile.core.data

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.core.data.memoryCache.MemoryCacheImpl
import com.obvavan.mobile.core.KoinDefinitionFactory
import com.obvavan.mobile.datamodule.data.offers.OffersAPI
import com.obvavan.mobile.datamodule.data.offers.mapper.OffersResponseToOffersMapper
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARecommendationsMapper
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoMapper
import com.obvavan.mobile.datamodule.domain.thingsToDo.repo.ThingsToDoRepository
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
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptorHeaderRepo
import com.obvavan.mobile.datamodule.domain.itinerary.AllItineraryItemResponseToDomainItineraryItem
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository
import com.obvavan.mobile.core.domain.useCase.GetUserDataUseCase
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryResponseMapper
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.core.data.chat.mapper.MessageToChatMessageMapper
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.core.domain.privateJetRepository.PrivateJetRepository
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsContentMapper
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsRepository
import com.obvavan.mobile.core.data.mcm.mobileApi.mapper.ProfileBffToLegacyUserJsonMapper
import com.obvavan.mobile.datamodule.data.propertyRepository.mapper.PropertyToDomainPropertyMapper
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase

/**
 * Koin keys each binding by class and qualifier, with generic arguments erased, so two bindings of
 * the same class need different qualifiers.
 */
val dataModule = module {

    // <editor-fold desc="General">

    factory { DataModuleDefinitions2(13)(this, it) as AkamaiBotInterceptor }

    // The explicit type argument binds the definition under AkamaiBotInterceptorHeaderRepo, so
    // consumers must request that type.
    factory<AkamaiBotInterceptorHeaderRepo> { DataModuleDefinitions2(14)(this, it) as AkamaiBotInterceptorHeaderRepo }

    // This is the only unqualified MemoryCache binding here, so an unqualified get() for any
    // MemoryCache type resolves to it whatever its type arguments are; each cache is also given
    // whatever is bound under the language-changed qualifier.
    factory<MemoryCache<String, List<Any>>> { MemoryCacheImpl<String, Any>(get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }
    // Being a factory, each request creates a new, empty cache, so a cache's contents last only as
    // long as the object that received it.
    factory<MemoryCache<String, List<Any>>>(named(MEMORYCACHE_ACCOMMODATION_CATEGORIES)) { MemoryCacheImpl<String, Any>(get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }
    factory<MemoryCache<String, List<Any>>>(named(MEMORYCACHE_ACCOMMODATIONS)) { MemoryCacheImpl<String, Any>(get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }
    factory<MemoryCache<String, List<Any>>>(named(MEMORYCACHE_FEATURED_ACCOMMODATIONS)) { MemoryCacheImpl<String, Any>(get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }
    factory<MemoryCache<String, List<Any>>>(named(MEMORYCACHE_PRIVATE_JET_DESTINATIONS)) { MemoryCacheImpl<String, Any>(get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }

    // </editor-fold>

    // <editor-fold desc="Accommodations">

    factory<AccommodationsAPI> {
        // The qualifier string must match the Retrofit declared further down under
        // "RETROFIT_COLLECTIONS_API".
        get<Retrofit>(named("RETROFIT_COLLECTIONS_API")).create(AccommodationsAPI::class.java)
    }

    factory { AccommodationResponseToCategoriesMapper() }

    // The mapper receives a fixed base string at construction rather than through injection.
    factory { AccommodationResponseToAccommodationsMapper("https://www.hotel.example") }

    // As a single, the repository and the three named caches it receives are created once; the
    // three factories give it three separate cache instances, so categories, accommodations and
    // featured accommodations never share storage.
    single<AccommodationRepository> { AccommodationRepositoryImpl(get(), get(), get(named(MEMORYCACHE_ACCOMMODATION_CATEGORIES)), get(named(MEMORYCACHE_ACCOMMODATIONS)), get(named(MEMORYCACHE_FEATURED_ACCOMMODATIONS)), get(), get()) }

    // </editor-fold>

    // <editor-fold desc="Offers, things to do and seamless arrival">

    factory { KoinDefinitionFactory(21)(this, it) as OffersAPI }
    factory { KoinDefinitionFactory(22)(this, it) as OffersResponseToOffersMapper }
    // The star-projected type still binds under the MemoryCache class, so this cache is reachable
    // only with the "MEMORYCACHE_OFFERS" qualifier.
    factory(named("MEMORYCACHE_OFFERS")) { KoinDefinitionFactory(23)(this, it) as MemoryCache<*, *> }
    single<OffersRepository> { KoinDefinitionFactory(24)(this, it) as OffersRepository }
    factory { KoinDefinitionFactory(20)(this, it) as ThingsToDoMapper }
    single<ThingsToDoRepository> { KoinDefinitionFactory(18)(this, it) as ThingsToDoRepository }
    factory { KoinDefinitionFactory(16)(this, it) as SeamlessArrivalMapper }
    factory { KoinDefinitionFactory(17)(this, it) as SARecommendationsMapper }

    // </editor-fold>

    // <editor-fold desc="Private Retreats">

    factory<String>(named(STRING_PRIVATE_RETREATS_API_URL)) {
        "https://mapi.hotels.example/"
    }

    // Built from the private-retreats URL string; unlike the mobile API Retrofit it is not given
    // the bot interceptor.
    factory(named(RETROFIT_PRIVATE_RETREATS_API)) { createRetrofit(get(named(STRING_PRIVATE_RETREATS_API_URL)), get(),) }

    factory<PrivateRetreatsAPI> {
        // Each request creates a fresh Retrofit and a fresh API proxy, because both definitions
        // are factories.
        get<Retrofit>(named(RETROFIT_PRIVATE_RETREATS_API))
            .create(PrivateRetreatsAPI::class.java)
    }

    // Named arguments tie each injected dependency to its parameter, so reordering the constructor
    // does not silently swap them.
    single<PrivateRetreatsRepository> { PrivateRetreatsRepositoryImpl(apiService = get(), privateRetreatsMapper = get(), languageRepository = get(),)
    }

    // Takes the same fixed base string as the accommodation mapper plus one injected dependency.
    factory { PrivateRetreatsContentMapper("https://www.hotel.example", get()) }

    // </editor-fold>

    // <editor-fold desc="Private Jet Destinations">

    factory { PjJourneyToDomainPjJourneyMapper() }

    // Because this is a factory, every injection point gets its own repository and, through the
    // factory cache binding, its own empty cache for destinations.
    factory<PrivateJetRepository> { PrivateJetRepositoryImpl(
        languageRepository = get(),
        mcmDataApiService = get(),
        pjJourneyToDomainPjJourneyMapper = get(),
        memoryCache = get(named(MEMORYCACHE_PRIVATE_JET_DESTINATIONS))
        ) }

    // </editor-fold>
    factory(named(STRING_FITNESS_API_URL)) { "https://www.hotels.example/alt/apps/feeds/" }

    // Both arguments are resolved when the Retrofit is requested, and the first one comes from the
    // fitness URL string.
    factory(named(RETROFIT_CONTENT_FEED_API)) {
        createRetrofit(get(named(STRING_FITNESS_API_URL)), get())
    }

    // Bound unqualified, so ContentFeedAPI always comes from the content-feed Retrofit.
    factory { get<Retrofit>(named(RETROFIT_CONTENT_FEED_API)).create(ContentFeedAPI::class.java) }

    // The fourth argument is the language-changed binding, the same qualifier the memory caches
    // receive.
    single<FitnessRepository> { FitnessRepositoryImpl(get(), get(), get(), get(named(PUBLISHSUBJECT_LANGUAGE_CHANGED))) }

// <editor-fold desc="Reservation">
    factory<String>(named(STRING_RESERVATIONS_API_URL)) {
        "https://reservations.hotels.example/api/"
    }

    // Built from the reservations URL string.
    factory(named(RETROFIT_RESERVATIONS_API)) { createRetrofit(get(named(STRING_RESERVATIONS_API_URL)), get(),) }

    // The API reuses the Retrofit's qualifier name, which Koin allows because the class differs;
    // consumers must request ReservationApi with this qualifier, and an unqualified request finds
    // nothing.
    factory<ReservationApi>(named(RETROFIT_RESERVATIONS_API)) {
        get<Retrofit>(named(RETROFIT_RESERVATIONS_API))
            .create(ReservationApi::class.java)
    }
// </editor-fold>

// region mobile api

    factory(named(STRING_MOBILE_API_URL)) {
        "https://mapi.hotels.example/"
    }

    // This is the only Retrofit here that passes akamaiInterceptor, resolved from the factory at
    // the top of the module.
    factory(named("RETROFIT_MOBILE_API")) {
        createRetrofit(
            get(named(STRING_MOBILE_API_URL)),
            get(),
            akamaiInterceptor = get()
        )
    }

    // This definition resolves the Retrofit bound under RETROFIT_MCM_API, not the mobile API
    // Retrofit declared just above.
    factory { get<Retrofit>(named(RETROFIT_MCM_API)).create(McmDataApiService::class.java) }

    // The definition's body and its constructor arguments are produced by DataModuleDefinitions2,
    // and the cast fixes the bound type.
    factory { DataModuleDefinitions2(6)(this, it) as McmUserApiService }

    factory { DataModuleDefinitions2(11)(this, it) as ProfileBffToLegacyUserJsonMapper }

    factory { DataModuleDefinitions2(12)(this, it) as MobileApiService }

    factory<OtpRepository> { OtpRepositoryImpl(get(), get()) }

// endregion

    // Each subject is also exposed as an Observable and an Observer, under OBSERVABLE_ and
    // OBSERVER_ qualifiers of the same name.

    single(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) { PublishSubject.create<Any>() }

    // Both the Observable and the Observer bindings return the single PublishSubject, so whatever
    // is pushed through the Observer reaches subscribers of the Observable; a PublishSubject only
    // delivers items emitted after a subscriber joins.
    single<Observable<Any>>(named("OBSERVABLE_CHAT_MESSAGE_RECEIVED")) { get<PublishSubject<Any>>(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) }

    // The Observer binding for the same PublishSubject.
    single<Observer<Any>>(named("OBSERVER_CHAT_MESSAGE_RECEIVED")) { get<PublishSubject<Any>>(named(PUBSUBJECT_CHAT_MESSAGE_RECEIVED)) }

    // A BehaviorSubject replays its latest item to each new subscriber; created with no initial
    // value, it emits nothing until the first onNext.
    single(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) { BehaviorSubject.create<Any>() }

    single<Observable<Any>>(named("OBSERVABLE_CHAT_UNREAD_MESSAGES")) { get<BehaviorSubject<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) }

    single<Observer<Any>>(named("OBSERVER_CHAT_UNREAD_MESSAGES")) { get<BehaviorSubject<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES)) }

    // Same pattern as the message-received subject: one PublishSubject shared by its Observable
    // and Observer bindings.
    single(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) { PublishSubject.create<Any>() }

    single<Observable<Any>>(named("OBSERVABLE_CHAT_MESSAGES_RESET")) { get<PublishSubject<Any>>(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) }

    single<Observer<Any>>(named("OBSERVER_CHAT_MESSAGES_RESET")) { get<PublishSubject<Any>>(named(PUBLISHSUBJECT_CHAT_MESSAGES_RESET)) }

    // Like the unread-messages subject, subscribers get the most recent value once one has been
    // pushed.
    single(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) { BehaviorSubject.create<Any>() }

    single<Observable<Any>>(named("OBSERVABLE_CHAT_CONNECTED")) { get<BehaviorSubject<Any>>(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) }

    single<Observer<Any>>(named("OBSERVER_CHAT_CONNECTED")) { get<BehaviorSubject<Any>>(named(BEHAVIOUR_SUBJECT_CHAT_CONNECTED)) }

    // All three constructor arguments are resolved by type, with no qualifier.
    factory { McmApiService(get(), get(), get()) }


    factory { DataModuleDefinitions2(0)(this, it) as MessageToChatMessageMapper }

    // A single, so every consumer shares one chat repository.
    single<ChatRepository> { DataModuleDefinitions2(1)(this, it) as ChatRepository }

    factory { DataModuleDefinitions2(2)(this, it) as AllItineraryItemResponseToDomainItineraryItem }

    factory { DataModuleDefinitions2(3)(this, it) as ItineraryResponseMapper }

    // A single, so every consumer shares one itinerary repository.
    single<ItineraryRepository> { DataModuleDefinitions2(4)(this, it) as ItineraryRepository }

    factory { DataModuleDefinitions2(5)(this, it) as PropertyToDomainPropertyMapper }

    // The Observable and Observer bindings below use their own definition indices, so whether they
    // return this same subject is decided inside DataModuleDefinitions2.
    single(named("BEHAVIOURSUBJECT_APPLICATION_ENTER_FOREGROUND")) { DataModuleDefinitions2(7)(this, it) as BehaviorSubject<Any?> }

    // The cast value is a BehaviorSubject, but the binding is registered under Observable.
    single<Observable<Any?>>(named("OBSERVABLE_APPLICATION_ENTER_FOREGROUND")) { DataModuleDefinitions2(8)(this, it) as BehaviorSubject<Any?> }

    // Registered under Observer, so this is the binding used to push values.
    single<Observer<Any?>>(named("OBSERVER_APPLICATION_ENTER_FOREGROUND")) { DataModuleDefinitions2(10)(this, it) as BehaviorSubject<Any?> }

    // Consumed by the collections Retrofit below and, through it, by the accommodations API.
    factory(named("STRING_COLLECTIONS_API_URL")) { DataModuleDefinitions2(9)(this, it) as String }

    // Its qualifier is the string that AccommodationsAPI looks up.
    factory(named("RETROFIT_COLLECTIONS_API")) { DataModuleDefinitions2(15)(this, it) as Retrofit }

    // A factory, so each request yields a new SeamlessArrivalRepo.
    factory<SeamlessArrivalRepo> { DataModuleDefinitions2(18)(this, it) as SeamlessArrivalRepo }

    factory { DataModuleDefinitions2(19)(this, it) as IsChatAvailableUseCase }

    // A factory, so each request yields a new GetUserDataUseCase.
    factory { DataModuleDefinitions2(20)(this, it) as GetUserDataUseCase }

    // Each use case here is a factory, so none keeps state between requests.
    factory { DataModuleDefinitions2(21)(this, it) as UpdateReservationEtaUseCase }

}
