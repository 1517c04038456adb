package com.obvavan.mobile.datamodule

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.core.data.memoryCache.SimpleMemoryCache
import com.obvavan.mobile.datamodule.data.activityManager.ActivityManagerApi
import com.obvavan.mobile.datamodule.data.activityManager.MCMApiService
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialAuthApi
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAPI
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAuthApi
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.db.PropertyDao
import com.obvavan.mobile.datamodule.data.elite.EliteCardMemorySourceImpl
import com.obvavan.mobile.datamodule.data.gallery.mapper.SlidesItemToDomainGalleryItemMapper
import com.obvavan.mobile.datamodule.data.language.BrandLanguageToLanguageMapper
import com.obvavan.mobile.datamodule.data.language.api.McmLanguageDataApiService
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyDataFactory
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyLocalSourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyMemorySourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyResponseMapper
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyCodeMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.BffReservationToReservationMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInErrorResponseMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToAmMapMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToRbfMapMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationToDomainReservationMapper
import com.obvavan.mobile.datamodule.data.residential.bookFacility.ResiBookFacilityRepository
import com.obvavan.mobile.datamodule.data.residential.bookFacility.ResiBookingFacilityResponseMapper
import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsDataFactory
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsResponseMapper
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.ResiEmailBlastsRepository
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.source.ResiEmailBlastsDataFactory
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.source.ResiEmailBlastsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.source.ResiEmailBlastsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.source.ResiEmailBlastsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.source.ResiEmailBlastsResponseMapper
import com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepository
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsDataFactory
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsMapper
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.ResiFacilityRepository
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityDataFactory
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityResponseMapper
import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiFileLoaderRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOADataFactory
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOALocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOAMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOARemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOAResponseMapper
import com.obvavan.mobile.datamodule.data.residential.homeAccess.ResiHomeAccessRepository
import com.obvavan.mobile.datamodule.data.residential.keyRequests.KeyRequestsRepository
import com.obvavan.mobile.datamodule.data.residential.keyRequests.source.KeyRequestsDataFactory
import com.obvavan.mobile.datamodule.data.residential.keyRequests.source.KeyRequestsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.keyRequests.source.KeyRequestsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.keyRequests.source.KeyRequestsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.keyRequests.source.KeyRequestsResponseMapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyDataFactory
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.ResiRecurringRequestsHelper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.ResidentialOwnedPropertyMapper
import com.obvavan.mobile.datamodule.data.residential.picklistValues.PicklistValuesRepository
import com.obvavan.mobile.datamodule.data.residential.picklistValues.source.PicklistValuesDataFactory
import com.obvavan.mobile.datamodule.data.residential.picklistValues.source.PicklistValuesLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.picklistValues.source.PicklistValuesMapper
import com.obvavan.mobile.datamodule.data.residential.picklistValues.source.PicklistValuesMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.picklistValues.source.PicklistValuesRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.ResiPropertyVendorsRepository
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.source.PropertyVendorsDataFactory
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.source.PropertyVendorsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.source.PropertyVendorsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.source.PropertyVendorsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.source.PropertyVendorsResponseMapper
import com.obvavan.mobile.datamodule.data.residential.quests.QuestRequestsRepository
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsDataFactory
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsMapper
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.data.userData.mapper.UserMembershipMapper
import com.obvavan.mobile.datamodule.data.userData.mapper.UserToDomainUserMapper
import com.obvavan.mobile.datamodule.domain.activityManager.MessengerService
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BFPropertyInfoResponseMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BFSystemStatusMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingByCustMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingHotelCommentsMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingHotelCustomerMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingSearchMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.CalendarAvailabilityMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.digitalPass.DigitalPassRepository
import com.obvavan.mobile.datamodule.domain.elite.EliteCardRepository
import com.obvavan.mobile.datamodule.domain.errorLog.LogErrorRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.SelectLanguageUseCase
import com.obvavan.mobile.datamodule.domain.lwc.BrandCareMapper
import com.obvavan.mobile.datamodule.domain.lwc.HotelStatusMapper
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository
import com.obvavan.mobile.datamodule.domain.lwc.TravelAdvisoryMapper
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.MobileKeyRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.SurveyRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.ApplyMockedReservationStatusUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetPropertyContentUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoFilterItemsUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserCheckedInUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.usecase.UpdateLocaleUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserConversationCardRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.utilities.AddCookiesInterceptor
import com.obvavan.mobile.datamodule.utilities.CookiesInterceptorHelper
import com.obvavan.mobile.datamodule.utilities.DefaultInterceptor
import com.obvavan.mobile.datamodule.utilities.ReceivedCookiesInterceptor
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptor
import com.obvavan.mobile.datamodule.utilities.jwt.JWTHelper
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.gson.Gson

import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import com.obvavan.mobile.kmp.client.BackendInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.schedulers.Schedulers
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyCodeMapperImpl
import com.obvavan.mobileapp.BuildConfig
import android.content.Context
import com.obvavan.mobile.core.data.DataModuleDefinitions2 as CoreDataModuleDefinitions2
import com.obvavan.mobile.datamodule.data.residential.keyRequests.KeyRequestsRepositoryImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepositoryImpl
import com.obvavan.mobile.datamodule.data.messenger.MessengerServiceImpl
import com.obvavan.mobile.datamodule.data.residential.picklistValues.PicklistValuesRepositoryImpl
import com.obvavan.mobileapp.R
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.ResiPropertyVendorsRepositoryImpl
import com.obvavan.core.data.memoryCache.StringMemoryCache

/**
 * Within each residential feature, the repository and memory source are singles and the mapper,
 * data factory, remote and local sources are factories. A memory source's contents are therefore
 * shared by every consumer that resolves it, while the other pieces start fresh on each
 * resolution. Koin creates a single lazily, on first request, unless it is marked otherwise.
 */
val dataModule = module {

    // A factory, so each get<CacheRepository>() runs KoinDefinitionLambda(15) again and yields a
    // separate instance; the parameters given at the get() call site are forwarded as it.
    factory<CacheRepository> { KoinDefinitionLambda(15)(this, it) as CacheRepository }

    // One PropertyDao per Koin container, built on first request and handed to every later
    // dependent.
    single<PropertyDao> { DataModuleDefinitions2(4)(this, it) as PropertyDao }

    // Registered under the PropertyRepository interface only, so a lookup by its implementation
    // class will not find this definition.
    single<PropertyRepository> { DataModuleDefinitions2(16)(this, it) as PropertyRepository }

    factory {
        // No constructor arguments, so each get builds an independent mapper with nothing to
        // resolve.
        SlidesItemToDomainGalleryItemMapper()
    }

    // Bound to the interface; the single get() resolves the implementation's constructor argument
    // by its declared parameter type.
    factory<PropertyCodeMapper> { PropertyCodeMapperImpl(get()) }

    factory {
        UserToDomainUserMapper()
    }

    factory {
        // The first argument is a literal base URL, not a BuildConfig field, so it does not change
        // between build variants; the second is resolved from the graph by type.
        UserMembershipMapper("https://www.hotel.example", get())
    }

    // Shared across the container, so user state held by this repository is visible to every
    // consumer.
    single<UserRepository> { DataModuleDefinitions(6)(this, it) as UserRepository }

    // Unlike UserRepository, a factory: every consumer gets its own instance.
    factory<UserConversationCardRepository> { DataModuleDefinitions(18)(this, it) as UserConversationCardRepository }

    // Rebuilt on each resolution, so it keeps no in-memory state between callers.
    factory<SettingsRepository> { KoinDefinitionLambda(0)(this, it) as SettingsRepository }

    // Registered under the use case's concrete class, which is the type callers must request.
    factory { DataModuleDefinitions(5)(this, it) as GetGoldenIdUseCase }

    factory { KoinDefinitionLambda(9)(this, it) as ReservationToDomainReservationMapper }

    // This check-in mapper and the next come from different dispatchers; both are factories, so a
    // class needing both receives two separately built objects.
    factory { KoinDefinitionLambda(21)(this, it) as CheckInRequestToAmMapMapper }

    factory { KoinDefinitionDispatcher(3)(this, it) as CheckInRequestToRbfMapMapper }

    factory { KoinDefinitionDispatcher(15)(this, it) as CheckInErrorResponseMapper }

    factory { KoinDefinitionDispatcher(27)(this, it) as BffReservationToReservationMapper }

    // One ReservationRepository per container, fed by the reservation mappers registered just
    // above.
    single<ReservationRepository> { DataModuleDefinitions2(0)(this, it) as ReservationRepository }

    // Registered under its concrete class; as a single, every consumer shares the same manager
    // instance.
    single { DataModuleDefinitions2(1)(this, it) as EncryptedSharedPrefManager }
    // Owned-property group: a shared repository and memory source, with mapper, data factory,
    // remote source, local source and recurring-requests helper rebuilt per resolution.
    single<ResidentialRepository> { DataModuleDefinitions2(2)(this, it) as ResidentialRepository }
    factory { DataModuleDefinitions2(3)(this, it) as ResidentialOwnedPropertyMapper }
    factory { DataModuleDefinitions2(5)(this, it) as OwnedPropertyDataFactory }
    // The single memory source of this group; any owned-property data it holds survives as long as
    // the container does.
    single { DataModuleDefinitions2(6)(this, it) as OwnedPropertyMemorySourceImpl }
    factory { DataModuleDefinitions2(7)(this, it) as OwnedPropertyRemoteSourceImpl }
    factory { DataModuleDefinitions2(8)(this, it) as OwnedPropertyLocalSourceImpl }
    factory { DataModuleDefinitions2(9)(this, it) as ResiRecurringRequestsHelper }
    // Quest-requests group, laid out like the owned-property group but without a helper.
    single<QuestRequestsRepository> { DataModuleDefinitions2(11)(this, it) as QuestRequestsRepository }
    factory { DataModuleDefinitions2(12)(this, it) as QuestRequestsMapper }
    factory { DataModuleDefinitions2(13)(this, it) as QuestRequestsDataFactory }
    single { DataModuleDefinitions2(14)(this, it) as QuestRequestsMemorySourceImpl }
    factory { DataModuleDefinitions2(15)(this, it) as QuestRequestsRemoteSourceImpl }
    factory { DataModuleDefinitions2(17)(this, it) as QuestRequestsLocalSourceImpl }
    // External-events group, with the same split: shared repository and memory source,
    // per-resolution mapper and sources.
    single<ExternalEventsRepository> { DataModuleDefinitions2(18)(this, it) as ExternalEventsRepository }
    factory { DataModuleDefinitions2(19)(this, it) as ExternalEventsMapper }
    factory { DataModuleDefinitions2(20)(this, it) as ExternalEventsDataFactory }
    single { DataModuleDefinitions2(22)(this, it) as ExternalEventsMemorySourceImpl }
    factory { DataModuleDefinitions2(23)(this, it) as ExternalEventsRemoteSourceImpl }
    factory { DataModuleDefinitions2(24)(this, it) as ExternalEventsLocalSourceImpl }
    // HOA group. Its remote and local sources come from DataModuleDefinition rather than
    // DataModuleDefinitions2.
    single<HomeOwnersAssociationRepository> { DataModuleDefinitions2(25)(this, it) as HomeOwnersAssociationRepository }
    factory { DataModuleDefinitions2(26)(this, it) as HOAResponseMapper }
    factory { DataModuleDefinitions2(27)(this, it) as HOADataFactory }
    single { DataModuleDefinitions2(29)(this, it) as HOAMemorySourceImpl }
    // The remote source is a factory, so each data factory that resolves it gets a fresh instance.
    factory { DataModuleDefinition(0)(this, it) as HOARemoteSourceImpl }
    factory { DataModuleDefinition(1)(this, it) as HOALocalSourceImpl }
    // Resident-documents group, built by the core module's dispatcher, imported under the
    // CoreDataModuleDefinitions2 alias so it does not clash with the local DataModuleDefinitions2.
    single<ResiDocumentsRepository> { CoreDataModuleDefinitions2(22)(this, it) as ResiDocumentsRepository }
    factory { CoreDataModuleDefinitions2(23)(this, it) as ResiDocumentsResponseMapper }
    factory { CoreDataModuleDefinitions2(24)(this, it) as ResiDocumentsDataFactory }
    single { CoreDataModuleDefinitions2(25)(this, it) as ResiDocumentsMemorySourceImpl }
    factory { CoreDataModuleDefinitions2(26)(this, it) as ResiDocumentsRemoteSourceImpl }
    factory { CoreDataModuleDefinitions2(27)(this, it) as ResiDocumentsLocalSourceImpl }
    // Email-blasts repository from the core dispatcher; the rest of this group is constructed
    // inline below.
    single<ResiEmailBlastsRepository> { CoreDataModuleDefinitions2(28)(this, it) as ResiEmailBlastsRepository }
    // Inline constructors resolve each get() by the parameter's declared type. Adding a
    // constructor parameter needs a matching definition in a loaded module, or resolution fails at
    // runtime.
    factory { ResiEmailBlastsResponseMapper(get()) }
    factory { ResiEmailBlastsDataFactory(get(), get(), get()) }
    // A single memory source with one dependency, shared by every email-blasts data factory.
    single { ResiEmailBlastsMemorySourceImpl(get()) }
    // Four dependencies, each resolved by type at the moment this factory runs.
    factory { ResiEmailBlastsRemoteSourceImpl(get(), get(), get(), get()) }
    factory { ResiEmailBlastsLocalSourceImpl(get(), get(), get(), get()) }
    // Property-vendors group, wired inline in the same layout as email blasts.
    single<ResiPropertyVendorsRepository> { ResiPropertyVendorsRepositoryImpl(get()) }
    factory { PropertyVendorsResponseMapper() }
    factory { PropertyVendorsDataFactory(get(), get(), get()) }
    // Shared memory source for vendors; the factories around it are rebuilt per resolution.
    single { PropertyVendorsMemorySourceImpl(get()) }
    factory { PropertyVendorsRemoteSourceImpl(get(), get(), get(), get()) }
    factory { PropertyVendorsLocalSourceImpl(get(), get(), get(), get()) }
    // Picklist-values group, the same inline layout again.
    single<PicklistValuesRepository> { PicklistValuesRepositoryImpl(get()) }
    factory { PicklistValuesMapper() }
    factory { PicklistValuesDataFactory(get(), get(), get()) }
    single { PicklistValuesMemorySourceImpl(get()) }
    factory { PicklistValuesRemoteSourceImpl(get(), get(), get(), get()) }
    factory { PicklistValuesLocalSourceImpl(get(), get(), get(), get()) }
    // Key-requests group; its response mapper, unlike the vendor and picklist mappers, takes one
    // dependency.
    single<KeyRequestsRepository> { KeyRequestsRepositoryImpl(get()) }
    factory { KeyRequestsResponseMapper(get()) }
    factory { KeyRequestsDataFactory(get(), get(), get()) }
    single { KeyRequestsMemorySourceImpl(get()) }
    factory { KeyRequestsRemoteSourceImpl(get(), get(), get(), get()) }
    factory { KeyRequestsLocalSourceImpl(get(), get(), get(), get()) }
    // MCM-property repository is constructed inline, while its data factory and sources below come
    // from DataModuleDefinitions.
    single<MCMPropertyRepository> { MCMPropertyRepositoryImpl(get()) }
    factory { MCMPropertyResponseMapper() }
    factory { DataModuleDefinitions(0)(this, it) as MCMPropertyDataFactory }
    // The only shared piece of the MCM-property group apart from its repository.
    single { DataModuleDefinitions(1)(this, it) as MCMPropertyMemorySourceImpl }
    factory { DataModuleDefinitions(2)(this, it) as MCMPropertyRemoteSourceImpl }
    factory { DataModuleDefinitions(3)(this, it) as MCMPropertyLocalSourceImpl }
    // Resident-facility group, following the same repository, mapper, data factory and source
    // split.
    single<ResiFacilityRepository> { DataModuleDefinitions(4)(this, it) as ResiFacilityRepository }
    factory { DataModuleDefinitions(7)(this, it) as ResiFacilityResponseMapper }
    factory { DataModuleDefinitions(8)(this, it) as ResiFacilityDataFactory }
    single { DataModuleDefinitions(9)(this, it) as ResiFacilityMemorySourceImpl }
    factory { DataModuleDefinitions(10)(this, it) as ResiFacilityRemoteSourceImpl }
    factory { DataModuleDefinitions(11)(this, it) as ResiFacilityLocalSourceImpl }
    // Unlike the data-factory repositories, this single talks to the API and mapper directly,
    // with no memory or local source.
    single<ResiBookFacilityRepository> { DataModuleDefinitions(12)(this, it) as ResiBookFacilityRepository }
    // Mapper for the booking-facility repository registered just above.
    factory { DataModuleDefinitions(13)(this, it) as ResiBookingFacilityResponseMapper }
    // Home access and file loader are singles with no mapper or sources declared in this module.
    single<ResiHomeAccessRepository> { DataModuleDefinitions(14)(this, it) as ResiHomeAccessRepository }
    single<ResiFileLoaderRepository> { DataModuleDefinitions(15)(this, it) as ResiFileLoaderRepository }

    // A single, so cookies held by this repository are the same for every interceptor or
    // repository that resolves it.
    single<CookieRepository> { DataModuleDefinitions(17)(this, it) as CookieRepository }

    // A factory, so each consumer gets its own TextRepository.
    factory<TextRepository> { DataModuleDefinitions(19)(this, it) as TextRepository }
    // Registered under the concrete McmString class, the type callers must request.
    factory { DataModuleDefinitions(20)(this, it) as McmString }

    // Use cases from here down are factories, so none carries state from one resolution to the
    // next.
    factory { DataModuleDefinitions(21)(this, it) as IsUserSignedInUseCase }

    factory { DataModuleDefinitions(22)(this, it) as IsUserCheckedInUseCase }

    factory { DataModuleDefinitions(23)(this, it) as GetDomainReservationsByPropertyUseCase }

    factory { DataModuleDefinitions(24)(this, it) as GetDomainStaysByPropertyUseCase }

    factory { DataModuleDefinitions(25)(this, it) as GetDomainUserUseCase }

    factory { DataModuleDefinitions(26)(this, it) as GetReservationUseCase }

    // GetReservationStateUseCase and the mocked-status use case below come from neighbouring
    // dispatcher entries.
    factory { DataModuleDefinitions(28)(this, it) as GetReservationStateUseCase }

    factory { DataModuleDefinitions(29)(this, it) as ApplyMockedReservationStatusUseCase }

    // Property use cases come from KoinDefinitionLambda and KoinDefinitionDispatcher rather than
    // DataModuleDefinitions.
    factory { KoinDefinitionLambda(26)(this, it) as GetDomainPropertyUseCase }

    factory { KoinDefinitionDispatcher(7)(this, it) as GetPropertyContentUseCase }

    factory { KoinDefinitionDispatcher(18)(this, it) as GetOwnedPropertiesUseCase }

    factory { KoinDefinitionDispatcher(29)(this, it) as GetThingsToDoUseCase }

    // The filter-items use case comes from DataModuleDefinitions2, unlike the things-to-do use
    // case above it.
    factory { DataModuleDefinitions2(10)(this, it) as GetThingsToDoFilterItemsUseCase }

    // A qualified String definition: only get<String>(named("STRING_MESSENGER_API_URL")) reaches
    // it, and an unqualified get<String>() does not.
    factory(named("STRING_MESSENGER_API_URL")) { BuildConfig.messengerAPIURL }
    // A factory under its own qualifier, so each resolution builds a new Retrofit, separate from
    // the other named Retrofit definitions.
    factory(named("RETROFIT_MESSENGER_API")) { DataModuleDefinition(2)(this, it) as Retrofit }

    // The API key is read from the string resource at creation time, through the Context the graph
    // provides; if no Context is registered, resolution fails.
    factory<MessengerService> { MessengerServiceImpl(get(), get(), get(), get(), get(), get<Context>().getString(R.string.messenger_api_key)) }

    // A plain helper with no dependencies, rebuilt per resolution.
    factory { CookiesInterceptorHelper() }

    // One instance shared by every client that resolves it, unlike AddCookiesInterceptor below,
    // which is rebuilt each time.
    single { ReceivedCookiesInterceptor(get(), get()) }

    // A factory, so each client resolving it gets a new interceptor object.
    factory { DataModuleDefinitions(16)(this, it) as AddCookiesInterceptor }

    // Rebuilt per resolution; the dispatcher decides its dependencies.
    factory { DataModuleDefinitions(27)(this, it) as JWTHelper }

    // Koin keys definitions by class, not type arguments, so any get<SimpleMemoryCache<...>>()
    // returns this StringMemoryCache. Callers asking for StringMemoryCache itself will not match,
    // because only the declared type is bound.
    single<SimpleMemoryCache<String, String>> { KoinDefinitionLambda(1)(this, it) as StringMemoryCache }

    //TRetail API intialized through Koin dependency
    factory(named("STRING_TRetail_API_URL")) { BuildConfig.TRetailAPIURL }
    // The T-retail Retrofit under its own qualifier, rebuilt on every resolution.
    factory(named("RETROFIT_T_RETAIL_API")) { KoinDefinitionLambda(3)(this, it) as Retrofit }
    // The API service is a factory too, so each consumer may trigger a new Retrofit and client
    // underneath it.
    factory<TRetailAPI> { KoinDefinitionLambda(4)(this, it) as TRetailAPI }

    // A separate Retrofit for the auth API, so auth and non-auth calls do not share one Retrofit
    // instance.
    factory(named("RETROFIT_T_RETAIL_AUTH_API")) { KoinDefinitionLambda(5)(this, it) as Retrofit }
    factory<TRetailAuthApi> { KoinDefinitionLambda(6)(this, it) as TRetailAuthApi }

    // The booking-flow repository is shared; the mappers below are rebuilt for it on each
    // resolution.
    single<BookingFlowRepository> { KoinDefinitionLambda(7)(this, it) as BookingFlowRepository }

    // Booking-flow mappers come from consecutive KoinDefinitionLambda entries, skipping the ones
    // used elsewhere in this module.
    factory { KoinDefinitionLambda(8)(this, it) as BookingSearchMapper }

    factory { KoinDefinitionLambda(10)(this, it) as CalendarAvailabilityMapper }

    factory { KoinDefinitionLambda(11)(this, it) as BFSystemStatusMapper }

    factory { KoinDefinitionLambda(12)(this, it) as BFPropertyInfoResponseMapper }

    factory { KoinDefinitionLambda(13)(this, it) as BookingByCustMapper }

    factory { KoinDefinitionLambda(14)(this, it) as BookingHotelCommentsMapper }

    factory { KoinDefinitionLambda(16)(this, it) as BookingHotelCustomerMapper }

    //LogError API intialized through Koin dependency
    factory(named("STRING_LOG_ERROR_API_URL")) { BuildConfig.logErrorAPIURL }

    // A factory; the log-error URL above is reachable only with its qualifier.
    factory<LogErrorRepository> { KoinDefinitionLambda(18)(this, it) as LogErrorRepository }

    //Residential API intialized through Koin dependency
    factory(named("RETROFIT_RESIDENTIAL_AUTH_API")) { KoinDefinitionLambda(19)(this, it) as Retrofit }
    // Residential auth service and its Retrofit are both factories, paired by qualifier.
    factory<ResidentialAuthApi> { KoinDefinitionLambda(20)(this, it) as ResidentialAuthApi }

    factory(named("RETROFIT_RESIDENTIAL_API")) { KoinDefinitionLambda(22)(this, it) as Retrofit }
    // The non-auth residential service, backed by its own qualified Retrofit.
    factory<ResidentialApi> { KoinDefinitionLambda(23)(this, it) as ResidentialApi }

    // The residential MCM URL comes from BuildConfig.MCMAPIURL, under a different qualifier from
    // STRING_MCM_API_URL further down.
    factory(named("STRING_RESI_MCM_API_URL")) { BuildConfig.MCMAPIURL }
    // The Kotlin-side MCM Retrofit, separate from the RETROFIT_MCM_API definition below.
    factory(named("RETROFIT_MCM_API_KOTLIN")) { KoinDefinitionLambda(25)(this, it) as Retrofit }

    // Each resolution builds a new MCMApiService.
    factory<MCMApiService> { KoinDefinitionLambda(27)(this, it) as MCMApiService }

    // The cookie-sending client that the residence file loader downloads with.
    factory { KoinDefinitionLambda(28)(this, it) as OkHttpClient }

    // Rebuilt per resolution, like the other API services.
    factory<ActivityManagerApi> { KoinDefinitionLambda(29)(this, it) as ActivityManagerApi }

    // Every get<Gson>() in this module, including the converter in createRetrofit(), goes through
    // this definition.
    single { KoinDefinitionDispatcher(0)(this, it) as Gson }
    // Unlike the other URL strings, this one is computed by a dispatcher rather than read straight
    // from BuildConfig.
    factory(named("STRING_MCM_API_URL")) { KoinDefinitionDispatcher(1)(this, it) as String }
    // Its own qualifier, so it never collides with RETROFIT_MCM_API_KOTLIN.
    factory(named("RETROFIT_MCM_API")) { KoinDefinitionDispatcher(2)(this, it) as Retrofit }

    // One MCM content repository per container.
    single<MCMContentRepository> { KoinDefinitionDispatcher(4)(this, it) as MCMContentRepository }

    // Registered under a qualifier, so an unqualified get() for McmLanguageDataApiService will not
    // match it.
    factory(named("RETROFIT_MCM_LANGUAGE_API")) { KoinDefinitionDispatcher(5)(this, it) as McmLanguageDataApiService }
    // Language mapper with no dependencies, rebuilt per resolution.
    factory { BrandLanguageToLanguageMapper() }
    // Language use cases are factories; shared language state lives in the singles below, not in
    // these.
    factory { KoinDefinitionDispatcher(8)(this, it) as LoadLanguagesUseCase }
    factory { KoinDefinitionDispatcher(9)(this, it) as SelectLanguageUseCase }
    factory { KoinDefinitionDispatcher(10)(this, it) as GetCurrentLanguageUseCase }
    factory { KoinDefinitionDispatcher(11)(this, it) as UpdateLocaleUseCase }

    // Resolution requires this qualifier; the star projections mean the key and value types are
    // not checked at the lookup.
    factory<MemoryCache<*, *>>(named("MEMORYCACHE_LANGUAGES")) { KoinDefinitionDispatcher(12)(this, it) as MemoryCache<*, *> }
    // One subject per container. A PublishSubject delivers only items emitted after subscription,
    // so a listener that subscribes after a language change misses it.
    single(named("PUBLISHSUBJECT_LANGUAGE_CHANGED")) { KoinDefinitionDispatcher(13)(this, it) as PublishSubject<Any> }

    // Shared language repository alongside the shared subject above.
    single<LanguageRepository> { KoinDefinitionDispatcher(14)(this, it) as LanguageRepository }

    // Mobile keys are a factory, so no repository instance is shared between callers.
    factory<MobileKeyRepository> { KoinDefinitionDispatcher(16)(this, it) as MobileKeyRepository }
    // LWC Repository
    factory { BrandCareMapper() }
    // Lead-with-care mappers have no dependencies and are rebuilt per resolution.
    factory { HotelStatusMapper() }
    factory { TravelAdvisoryMapper() }
    // Shared lead-with-care repository.
    single<LeadWithCareRepository> { KoinDefinitionDispatcher(21)(this, it) as LeadWithCareRepository }
    // The elite-card repository and its memory source are both singles, so cached card data is the
    // same for every consumer.
    single<EliteCardRepository> { KoinDefinitionDispatcher(22)(this, it) as EliteCardRepository }
    single { KoinDefinitionDispatcher(23)(this, it) as EliteCardMemorySourceImpl }

    // A factory; its embedded-data mapper below is rebuilt too.
    factory<SurveyRepository> { KoinDefinitionDispatcher(24)(this, it) as SurveyRepository }
    factory { SurveyEmbeddedDataMapper() }

    // Rebuilt per resolution.
    factory<DigitalPassRepository> { KoinDefinitionDispatcher(26)(this, it) as DigitalPassRepository }

    // A factory, so each resolution asks the dispatcher for a new PayClient.
    factory { KoinDefinitionDispatcher(28)(this, it) as PayClient }
}

/**
 * The amenities-request screens' definitions (view models, mappers, page content, request use
 * case), built by DataModuleDefinition 12-20.
 */
val amenitiesRequestDataModule = module {
    // Passes this module's receiver to the function, so whatever it declares is registered into
    // amenitiesRequestDataModule.
    SwitchDispatchFunction(20).invoke(this)
}

/**
 * The booking-flow definitions that bookingFlowModule leaves out (shared mapper, filter, bed, package
 * and edit-selection screens, home and room-detail pages, calendar), built by DataModuleDefinition
 * 21-29 and KoinModuleDefinition 0-8.
 */
val bookingFlowDataModule = module {
    // Same pattern with argument 21, filling bookingFlowDataModule.
    SwitchDispatchFunction(21).invoke(this)
}

/**
 * Builds a Retrofit for baseUrl with Gson conversion and both RxJava call adapters. Interceptors
 * left null are skipped by createOkHttpClient.
 */
fun createRetrofit(
    baseUrl: String,
    gson: Gson,
    receivedCookiesInterceptor: ReceivedCookiesInterceptor? = null,
    addCookiesInterceptor: AddCookiesInterceptor? = null,
    akamaiInterceptor: AkamaiBotInterceptor? = null
): Retrofit {
    // Every call builds a new OkHttpClient, so Retrofit instances made here share no connection
    // pool or dispatcher.
    val client = createOkHttpClient(receivedCookiesInterceptor, addCookiesInterceptor, akamaiInterceptor)
    // Retrofit tries call adapter factories in the order added. The RxJava 1 factory claims rx
    // types and subscribes them on Schedulers.io(). RxJava 2 types fall through to the second
    // factory, whose calls run on the subscribing thread unless the caller adds subscribeOn. A
    // baseUrl with a path must end in a slash, or Retrofit rejects it.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build()
}

/**
 * Builds one OkHttpClient per call. Null interceptors are left out, DefaultInterceptor, the
 * logging interceptor and the backend interceptor are always added, and passing no
 * DefaultInterceptor creates a fresh one each time.
 */
fun createOkHttpClient(
    receivedCookiesInterceptor: ReceivedCookiesInterceptor?,
    addCookiesInterceptor: AddCookiesInterceptor?,
    akamaiBotInterceptor: AkamaiBotInterceptor? = null,
    defaultInterceptor: DefaultInterceptor = DefaultInterceptor()
): OkHttpClient {
    // With Level.NONE the logging interceptor passes each request through without writing
    // anything; raising the level here affects every client this function builds.
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    // Application interceptors run in the order added on the way out and in reverse on the way
    // back. With all three optional ones given, a request passes received-cookies, add-cookies,
    // Akamai, default, logging, then backend.
    val builder = OkHttpClient.Builder()
    // Being first, the received-cookies interceptor sees each response last, after every later
    // interceptor has handled it.
    if (receivedCookiesInterceptor != null) {
        builder.interceptors().add(receivedCookiesInterceptor)
    }
    if (addCookiesInterceptor != null) {
        builder.interceptors().add(addCookiesInterceptor)
    }
    // Optional; when omitted, nothing sits between the cookie interceptors and the default one.
    if (akamaiBotInterceptor != null) {
        builder.interceptors().add(akamaiBotInterceptor)
    }
    // Always present, and always after any optional interceptor, whichever of them were passed.
    builder.interceptors().add(defaultInterceptor)
    // Read and connect timeouts are 60 seconds each; the write timeout keeps OkHttp's default.
    builder.readTimeout(60L, TimeUnit.SECONDS)
    builder.connectTimeout(60L, TimeUnit.SECONDS)
    // addInterceptor appends to the same list as interceptors().add, so logging runs after the
    // default interceptor.
    builder.addInterceptor(loggingInterceptor)
    // Sends the request where the backend.url setting says; the ones before it see the URL as written.
    builder.addInterceptor(BackendInterceptor)
    // A new client per call; nothing here caches or reuses it.
    return builder.build()
}
