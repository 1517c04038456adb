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
import com.google.gson.Gson

import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.schedulers.Schedulers

/**
 * single definitions are created lazily on first resolution and then shared. factory definitions
 * build a new instance on every get(), including when a single resolves them during its own
 * construction.
 */
val dataModule = module {

    // The reservation subject is looked up by the PUBSUBJECT_RESERVATION qualifier, so its
    // definition must use exactly that qualifier. Otherwise resolving CacheRepository fails.
    factory { CacheRepository(get(), get(named(PUBSUBJECT_RESERVATION))) }

    single { PropertyDao(appDatabase = get()) }

    // CorePrefsHelper.entryId is read once, when the single is first resolved. A later change to
    // entryId does not reach this instance.
    single { PropertyRepository(propertyApi = get(), gson = get(), databaseManager = get(), userRepository = get(), cookiesInterceptorHelper = get(), brand = CorePrefsHelper.entryId, propertyCodeMapper = get()) }

    factory {
        SlidesItemToDomainGalleryItemMapper()
    }

    factory { PropertyCodeMapper() }

    factory {
        UserToDomainUserMapper()
    }

    factory {
        UserMembershipMapper()
    }

    // mockedUserStatus is taken from BuildConfig and the mock file name from a named definition.
    // Both are fixed for the life of this single.
    single { UserRepository(
        application = androidApplication(),
        userApiService = get(),
        liveDataManager = get(),
        mapper = get(),
        cookiesInterceptorHelper = get(),
        membershipMapper = get(),
        textRepository = get(),
        mockedUsersFileName = get(named(BuildConfigConstants.NAMED_MOCKED_USER_FILE_NAME)),
        mockedUserStatus = BuildConfig.userStatus
    ) }

    factory {
        UserConversationCardRepository(toDomainUserMapper = get())
    }

    // factory, so entryId is read again every time a SettingsRepository is resolved.
    factory { SettingsRepository(brand = CorePrefsHelper.entryId) }

    factory { GetGoldenIdUseCase(get()) }

    factory {
        ReservationToDomainReservationMapper(
            propertyRepository = get(),
            slidesItemToDomainGalleryItemMapper = get()
        )
    }

    factory { CheckInRequestToAmMapMapper() }

    factory { CheckInRequestToRbfMapMapper() }

    factory { CheckInErrorResponseMapper(gson = get()) }

    factory { BffReservationToReservationMapper(propertyRepository = get(), slidesItemToDomainGalleryItemMapper = get()) }

    // The mocked flag comes from whether BuildConfig.reservationStatus has any characters, and is
    // evaluated once because the repository is single.
    single { ReservationRepository(application = androidApplication(), reservationApi = get(),
        userRepository = get(),
        checkInRequestToAmMapMapper = get(),
        cacheRepository = get(),
        isReservationStateMocked = BuildConfig.reservationStatus.isNotEmpty(),
        reservationToDomainReservationMapper = get(),
        bffReservationToReservationMapper = get(),
        residentialRepository = get(),
        commonMapper = get()) }


    single { EncryptedSharedPrefManager(applicationContext = androidApplication()) }
    // Many mappers and data sources below depend on this single, so they all see the same
    // residential state.
    single { ResidentialRepository(application = androidApplication(), residentialOwnedPropertyMapper = get(),
        dataFactory = get()) }
    factory { ResidentialOwnedPropertyMapper(propertyRepository = get()) }
    factory { OwnedPropertyDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), recurringRequestsHelper = get()) }
    // Memory sources are single while their data factories are factory, so every data factory
    // built shares one memory source, and cached data outlives any one factory instance.
    single { OwnedPropertyMemorySourceImpl(application = androidApplication()) }
    factory { OwnedPropertyRemoteSourceImpl(residentialAuthApi = get(), residentialMcmApi = get(), getResidentialPropertiesMapper = get())}
    factory { OwnedPropertyLocalSourceImpl(propertyDao = get(), getResidentialPropertiesMapper = get()) }
    factory {  ResiRecurringRequestsHelper(application = androidApplication()) }
    // A single repository resolves its factory-scoped data factory once at construction, so in
    // practice that data factory lives as long as the repository.
    single { QuestRequestsRepository(dataFactory = get()) }
    factory { QuestRequestsMapper(residentialRepository = get(), gson = get())}
    factory { QuestRequestsDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), residentialRepository = get()) }
    single { QuestRequestsMemorySourceImpl(application = androidApplication()) }
    factory { QuestRequestsRemoteSourceImpl(residentialApi = get(), questRequestsMapper = get(), residentialRepository = get()) }
    factory { QuestRequestsLocalSourceImpl(questRequestsDao = get(), questRequestsMapper = get(), questRequestsRemoteSourceImpl = get(), residentialRepository = get()) }
    single { ExternalEventsRepository(dataFactory = get()) }
    factory { ExternalEventsMapper(residentialRepository = get()) }
    factory { ExternalEventsDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), externalEventsMapper = get()) }
    single { ExternalEventsMemorySourceImpl(application = androidApplication(), residentialRepository = get()) }
    factory { ExternalEventsRemoteSourceImpl(residentialApi = get(), externalEventsMapper = get(), residentialRepository = get()) }
    factory { ExternalEventsLocalSourceImpl(externalEventsDao = get(), externalEventsMapper = get(), remoteSourceImpl = get(), residentialRepository = get()) }
    single { HomeOwnersAssociationRepository(dataFactory = get()) }
    factory { HOAResponseMapper() }
    factory { HOADataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), responseMapper = get()) }
    single { HOAMemorySourceImpl(application = androidApplication()) }
    factory { HOARemoteSourceImpl(residentialMcmApi = get(), gson = get(), HOAResponseMapper = get(), residentialRepository = get()) }
    factory { HOALocalSourceImpl(propertyDao = get(), HOAResponseMapper = get(), HOARemoteSourceImpl = get(), residentialRepository = get()) }
    single { ResiDocumentsRepository(dataFactory = get()) }
    factory { ResiDocumentsResponseMapper() }
    factory { ResiDocumentsDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), residentialMcmMapper = get()) }
    single { ResiDocumentsMemorySourceImpl(application = androidApplication()) }
    factory { ResiDocumentsRemoteSourceImpl(residentialMcmApi = get(), residentialDocumentsMapper = get()) }
    factory { ResiDocumentsLocalSourceImpl(propertyDao = get(), residentialMcmDocumentsMapper = get(), remoteSourceImpl = get()) }
    single { ResiEmailBlastsRepository(dataFactory = get()) }
    factory { ResiEmailBlastsResponseMapper() }
    factory { ResiEmailBlastsDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), responseMapper = get()) }
    single { ResiEmailBlastsMemorySourceImpl(application = androidApplication()) }
    factory { ResiEmailBlastsRemoteSourceImpl(residentialMcmApi = get(), emailBlastsResponseMapper = get()) }
    factory { ResiEmailBlastsLocalSourceImpl(propertyDao = get(), emailBlastsResponseMapper = get(), emailBlastsRemoteSourceImpl = get()) }
    single { ResiPropertyVendorsRepository(dataFactory = get()) }
    factory { PropertyVendorsResponseMapper(residentialRepository = get()) }
    factory { PropertyVendorsDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), propertyVendorsResponseMapper = get()) }
    single { PropertyVendorsMemorySourceImpl(application = androidApplication()) }
    factory { PropertyVendorsRemoteSourceImpl(residentialMcmApi = get(), propertyVendorsDAO = get(), propertyVendorsResponseMapper = get()) }
    factory { PropertyVendorsLocalSourceImpl(propertyVendorsDAO = get(), propertyVendorsResponseMapper = get(), propertyVendorsRemoteSourceImpl = get()) }
    single { PicklistValuesRepository(dataFactory = get()) }
    factory { PicklistValuesMapper() }
    factory { PicklistValuesDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), picklistValuesMapper = get()) }
    single { PicklistValuesMemorySourceImpl(application = androidApplication()) }
    factory { PicklistValuesRemoteSourceImpl(residentialApi = get(), mapper = get()) }
    factory { PicklistValuesLocalSourceImpl(picklistValuesDao = get(), mapper = get(), remoteSource = get()) }
    single { KeyRequestsRepository(dataFactory = get()) }
    factory { KeyRequestsResponseMapper(residentialRepository = get()) }
    factory { KeyRequestsDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get(), keyRequestsResponseMapper = get()) }
    single { KeyRequestsMemorySourceImpl(application = androidApplication()) }
    factory { KeyRequestsRemoteSourceImpl(residentialApi = get(), keyRequestsResponseMapper = get()) }
    factory { KeyRequestsLocalSourceImpl(keyRequestsDao = get(), keyRequestsResponseMapper = get(), keyRequestsRemoteSourceImpl = get()) }
    single { MCMPropertyRepository(dataFactory = get()) }
    factory { MCMPropertyResponseMapper() }
    factory { MCMPropertyDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get()) }
    single { MCMPropertyMemorySourceImpl(application = androidApplication()) }
    factory { MCMPropertyRemoteSourceImpl(residentialMcmApi = get(), residentialApi = get(), mcmPropertyResponseMapper = get(), userRepository = get()) }
    factory { MCMPropertyLocalSourceImpl(residentialMcmApi = get(), residentialApi = get(), mcmPropertyResponseMapper = get(), userRepository = get()) }
    single { ResiFacilityRepository(dataFactory = get()) }
    factory { ResiFacilityResponseMapper() }
    factory { ResiFacilityDataFactory(memorySourceImpl = get(), remoteSourceImpl = get(), localSourceImpl = get()) }
    single { ResiFacilityMemorySourceImpl(application = androidApplication()) }
    factory { ResiFacilityRemoteSourceImpl(residentialMcmApi = get(), residentialFacilitiesMapper = get(), residentialRepository = get()) }
    factory { ResiFacilityLocalSourceImpl(propertyDao = get(), residentialFacilitiesMapper = get(), residentialFacilitiesRemoteSourceImpl = get()) }
    // Unlike the data-factory repositories, this single talks to the APIs and mapper directly,
    // with no memory or local source.
    single { ResiBookFacilityRepository(residentialApi = get(), residentialMCMApi = get(), residentialRepository = get(), residentialBookFacilityMapper = get()) }
    factory { ResiBookingFacilityResponseMapper(gson = get(), residentialRepository = get()) }
    single { ResiHomeAccessRepository(residentialApi = get()) }
    single { ResiFileLoaderRepository(cookiesInterceptorHelper = get()) }

    single { CookieRepository(application = androidApplication(), gson = get()) }

    factory { TextRepository(application = androidApplication(), useCase = get()) }
    factory { McmString(textRepository = get()) }

    factory { IsUserSignedInUseCase(userRepository = get()) }

    factory { IsUserCheckedInUseCase(reservationRepository = get()) }

    factory { GetDomainReservationsByPropertyUseCase(
        reservationRepository = get(),
        getPropertyUseCase = get(),
        isLiveReservation = get(named(BuildConfigConstants.NAMED_IS_LIVE_RESERVATION)),
        isUserReservationOwnerUseCase = get()
    ) }

    factory { GetDomainStaysByPropertyUseCase(
        reservationRepository = get(),
        getPropertyUseCase = get(),
        isLiveReservation = get(named(BuildConfigConstants.NAMED_IS_LIVE_RESERVATION)),
        isUserReservationOwnerUseCase = get()
    ) }

    factory { GetDomainUserUseCase(userRepository = get()) }

    factory { GetReservationUseCase(reservationRepository = get()) }

    factory { GetReservationStateUseCase(reservationRepository = get(), getReservationUseCase = get()) }

    factory { ApplyMockedReservationStatusUseCase(
        reservationRepository = get(),
        getReservationStateUseCase = get(),
        mockedReservationStatusFileName = get(named(BuildConfigConstants.NAMED_MOCKED_RESERVATION_STATUS_FILE_NAME))
    ) }

    // Brand here comes from the NAMED_BRAND definition, while PropertyRepository,
    // SettingsRepository and GetThingsToDoUseCase read CorePrefsHelper.entryId directly. These are
    // two separate sources.
    factory { GetDomainPropertyUseCase(propertyRepository = get(), brand = get(named(BuildConfigConstants.NAMED_BRAND))) }

    factory { GetPropertyContentUseCase(mcmContentRepository = get(), brand = get(named(BuildConfigConstants.NAMED_BRAND)), languageRepository = get()) }

    factory { GetOwnedPropertiesUseCase(residentialRepository =get(), brand = get(named(BuildConfigConstants.NAMED_BRAND)), brandType = get(named(BuildConfigConstants.NAMED_BRAND_TYPE))) }

    // Resolved per request, so entryId and the named qualifier values are read each time this use
    // case is built.
    factory { GetThingsToDoUseCase(propertyContentUseCase = get(),
        isLiveProperty = get(named(BuildConfigConstants.NAMED_IS_LIVE)), brand = CorePrefsHelper.entryId,
        mcmContentRepository = get(), defaultPropertyCode = BuildConfig.propertyCode, resiRepository = get(),
        keySubThingsToDoFilters = get(named(BuildConfigConstants.NAMED_THINGS_TO_DO_FILTERS)),
        getThingsToDoFilterItemsUseCase = get()) }

    factory { GetThingsToDoFilterItemsUseCase(mcmContentRepository = get()) }

    factory(named("STRING_MESSENGER_API_URL")) { BuildConfig.messengerAPIURL }
    // A parameterised definition: the caller must pass the base URL through parametersOf when
    // resolving it, and each resolution builds a fresh Retrofit and client. The URL is not read
    // from STRING_MESSENGER_API_URL here.
    factory(named("RETROFIT_MESSENGER_API")) { (messengerApiUrl: String) -> retrofit(messengerApiUrl, get()) }

    factory { MessengerService(messengerRetrofit = get(named("RETROFIT_MESSENGER_API"))) }

    factory { CookiesInterceptorHelper(application = androidApplication(), cookieRepository = get()) }

    // One shared ReceivedCookiesInterceptor instance, while AddCookiesInterceptor and
    // CookiesInterceptorHelper are rebuilt per resolution.
    single { ReceivedCookiesInterceptor(application = androidApplication(), cookiesInterceptorHelper = get()) }

    factory { AddCookiesInterceptor(application = androidApplication(), cookiesInterceptorHelper = get()) }

    factory { JWTHelper() }

    // Koin keys definitions by class, and generic arguments are erased. A second unqualified
    // SimpleMemoryCache of another element type would collide with this one.
    single { SimpleMemoryCache<String>() }

    //TRetail API intialized through Koin dependency
    factory(named("STRING_TRetail_API_URL")) { BuildConfig.TRetailAPIURL }
    // Same pattern: the base URL comes from resolution parameters, and STRING_TRetail_API_URL is a
    // separate entry a caller can resolve to get it.
    factory(named("RETROFIT_T_RETAIL_API")) { (baseUrl: String) -> retrofit(baseUrl, get()) }
    factory { TRetailAPI(tRetailRetrofit = get(named("RETROFIT_T_RETAIL_API"))) }

    // Auth and non-auth TRetail Retrofits are built the same way and differ only in the URL the
    // caller passes.
    factory(named("RETROFIT_T_RETAIL_AUTH_API")) { (baseUrl: String) -> retrofit(baseUrl, get()) }
    factory { TRetailAuthApi(tRetailAuthRetrofit = get(named("RETROFIT_T_RETAIL_AUTH_API"))) }

    single { BookingFlowRepository(bookingFlowAPI = get()) }

    factory { BookingSearchMapper() }

    factory { CalendarAvailabilityMapper() }

    factory { BFSystemStatusMapper() }

    factory { BFPropertyInfoResponseMapper() }

    factory { BookingByCustMapper(
        gson = get()
    ) }

    factory { BookingHotelCommentsMapper() }

    factory { BookingHotelCustomerMapper() }

    //LogError API intialized through Koin dependency
    factory(named("STRING_LOG_ERROR_API_URL")) { BuildConfig.logErrorAPIURL }

    // baseUrl is a resolution parameter, so LogErrorRepository can only be obtained with
    // parametersOf, and each resolution builds a new repository.
    factory {
        (baseUrl: String) ->
        LogErrorRepository(context = androidApplication(),
        baseUrl = baseUrl,
        getBff_VersionUseCase = get(),
        gson = get())
    }

    //Residential API intialized through Koin dependency
    factory(named("RETROFIT_RESIDENTIAL_AUTH_API")) { (baseUrl: String) -> retrofit(baseUrl, get()) }
    // The residential auth and residential Retrofits have no URL definition in this module, so the
    // caller always supplies it.
    factory { ResidentialAuthApi(residentialAuthRetrofit = get(named("RETROFIT_RESIDENTIAL_AUTH_API"))) }

    factory(named("RETROFIT_RESIDENTIAL_API")) { (baseUrl: String) -> retrofit(baseUrl, get()) }
    factory { ResidentialApi(residentialRetrofit = get(named("RETROFIT_RESIDENTIAL_API"))) }

    factory(named("STRING_RESI_MCM_API_URL")) { BuildConfig.MCMAPIURL }
    // Uses the same BuildConfig.MCMAPIURL as STRING_MCM_API_URL, but is registered under a
    // separate qualifier with its own parameter.
    factory(named("RETROFIT_MCM_API_KOTLIN")) { (baseUrl: String) -> retrofit(baseUrl, get()) }

    factory { MCMApiService(mcmApiRetrofit = get(named("RETROFIT_MCM_API_KOTLIN"))) }

    // This is the only definition that gets the cookie and bot interceptors. It needs
    // ReceivedCookiesInterceptor, AddCookiesInterceptor and an AkamaiBotInterceptor definition
    // that Koin can resolve. Without any of them, resolving OkHttpClient (and so
    // ActivityManagerApi) fails.
    factory { okHttpClient(get(), get(), get()) }

    factory { ActivityManagerApi(okHttpClient = get()) }

    // Returns whatever the gson property holds. Every get<Gson>() in this module, including the
    // converter in retrofit(), goes through this definition.
    factory { gson }
    // Same value as STRING_RESI_MCM_API_URL; changing one BuildConfig field moves both.
    factory(named("STRING_MCM_API_URL")) { BuildConfig.MCMAPIURL }
    factory(named("RETROFIT_MCM_API")) { (baseUrl: String) -> retrofit(baseUrl, get()) }

    single { MCMContentRepository(getPropertyContentUseCase = get(), languageRepository =get(),
        textRepository = get(), applicationContext = get()) }

    // Registered under a qualifier, so an unqualified get() for McmLanguageDataApiService will not
    // match it. The inner get() passes no parameters to the parameterised RETROFIT_MCM_API
    // definition.
    factory(named("RETROFIT_MCM_LANGUAGE_API")) { McmLanguageDataApiService(mcmRetrofit = get(named("RETROFIT_MCM_API"))) }
    factory { BrandLanguageToLanguageMapper() }
    factory { LoadLanguagesUseCase(mciRepository = get(), getBff_VersionUseCase = get(), textRepository = get()) }
    factory { SelectLanguageUseCase(application = androidApplication(), mciRepository = get(), useCase = get(), getBff_VersionUseCase = get()) }
    factory { GetCurrentLanguageUseCase(useCase = get(), getBff_VersionUseCase = get()) }
    factory { UpdateLocaleUseCase(useCase = get()) }

    // factory hands out a new, empty cache on each resolution. The single LanguageRepository
    // resolves it once, so that repository keeps one cache for its lifetime.
    factory(named("MEMORYCACHE_LANGUAGES")) { MemoryCache<String?>() }
    // single, so publishers and subscribers share one subject. PublishSubject does not replay, so
    // subscribers only see locale changes emitted after they subscribe.
    single(named("PUBLISHSUBJECT_LANGUAGE_CHANGED")) { PublishSubject.create<Locale>() }

    single {
        LanguageRepository(application = androidApplication(),
            languagesRemoteSource = get(),
            languagesMemoryCacheSource = get(named("MEMORYCACHE_LANGUAGES")),
            selectLanguageUseCase = get(),
            languageChangedPostSubject = get(named("PUBLISHSUBJECT_LANGUAGE_CHANGED")),
            brand = get(named(BuildConfigConstants.NAMED_BRAND)))
    }

    factory { MobileKeyRepository(application = androidApplication(), api = get(), mapper = get(), errorResponseMapper = get(), jwtHelper = get()) }
    // LWC Repository
    factory { BrandCareMapper() }
    factory { HotelStatusMapper() }
    factory { TravelAdvisoryMapper() }
    single { LeadWithCareRepository(application = androidApplication(), remoteSource = get(), mapper = get(), hotelStatusMapper = get(), travelAdvisoryMapper = get()) }
    single { EliteCardRepository(eliteCardRemoteSource = get(), eliteCardMemorySource = get(), application = androidApplication(), userRepository= get()) }
    single { EliteCardMemorySourceImpl(application = androidApplication(), gson = get()) }

    factory { SurveyRepository(surveyApi = get(), propertyRepository = get(), surveyMapper = get()) }
    factory { SurveyEmbeddedDataMapper(calendarAvailabilityMapper = get(), fsSystemStatusMapper = get(), fsHotelTimesMapper = get()) }

    factory { DigitalPassRepository(api = get(), mapper = get(), errorResponseMapper = get(), jwtHelper = get()) }

    // A new PayClient is obtained from the application on every resolution.
    factory { Pay.getClient(androidApplication()) }
}

/**
 * Builds a Retrofit for baseUrl with Gson conversion and both RxJava call adapters. Interceptors
 * left null are skipped by okHttpClient.
 */
fun retrofit(
    baseUrl: String,
    gson: Gson,
    receivedCookiesInterceptor: ReceivedCookiesInterceptor? = null,
    addCookiesInterceptor: AddCookiesInterceptor? = null,
    akamaiBotInterceptor: AkamaiBotInterceptor? = null
): Retrofit {
    // Every call builds a new OkHttpClient, so Retrofit instances made here share no connection
    // pool or dispatcher. Only gson is passed from the module, so those clients have no cookie or
    // bot interceptors, just DefaultInterceptor.
    val client = okHttpClient(receivedCookiesInterceptor, addCookiesInterceptor, akamaiBotInterceptor)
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
 * OpenTelemetry network interceptor and the logging interceptor are always added, and passing no
 * DefaultInterceptor creates a fresh one each time.
 */
fun okHttpClient(
    receivedCookiesInterceptor: ReceivedCookiesInterceptor?,
    addCookiesInterceptor: AddCookiesInterceptor?,
    akamaiBotInterceptor: AkamaiBotInterceptor? = null,
    defaultInterceptor: DefaultInterceptor = DefaultInterceptor()
): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor()
    // NONE logs nothing. Since every client shares this function, changing the level affects every
    // API at once.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    val builder = OkHttpClient.Builder()
    if (receivedCookiesInterceptor != null) {
        builder.interceptors().add(receivedCookiesInterceptor)
    }
    if (addCookiesInterceptor != null) {
        builder.interceptors().add(addCookiesInterceptor)
    }
    if (akamaiBotInterceptor != null) {
        builder.interceptors().add(akamaiBotInterceptor)
    }
    // Application interceptors run on the request in the order added: received cookies, add
    // cookies, bot, default, then logging. Responses pass back through them in reverse, so
    // reordering changes which one sees the other's headers.
    builder.interceptors().add(defaultInterceptor)
    // Read and connect allow 60 s each. Write timeout and call timeout keep OkHttp's defaults, 10
    // s and none.
    builder.readTimeout(60L, TimeUnit.SECONDS)
    builder.connectTimeout(60L, TimeUnit.SECONDS)
    // Elastic OpenTelemetry network interceptor
    builder.networkInterceptors().add(co.elastic.otel.android.okhttp.internal.delegate.a_2(3))
    // Added last, so with a higher level it would log the request after every other application
    // interceptor has changed it.
    builder.addInterceptor(loggingInterceptor)
    return builder.build()
}
