/*
 * Builds the objects for check-in, check-out, account deletion, the elite card and the endless
 * itinerary, all from one Koin definition body, so a single class can back many definitions. Each
 * KoinDefinitionDispatcher keeps a fixed index. When Koin runs it as a definition, invoke picks
 * the branch for that index and resolves each constructor dependency from the given scope. Four
 * view model branches also read the first definition parameter. Several branches build types that
 * other branches resolve, such as mappers and use cases fed into view models, so those lookups
 * succeed only once the matching types are registered in the scope. Results are typed as Any, so
 * the type each registration declares must match what its index builds.
 */
package com.obvavan.mobile.features.checkIn

import com.obvavan.mobile.core.data.RETROFIT_RESERVATIONS_API
import org.koin.core.qualifier.named
import android.content.res.Resources

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAPI
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.data.mcm.ReservationApi
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.elite.EliteCardRepository
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptor
import com.obvavan.mobile.features.checkIn.adapter.CheckInAdapter
import com.obvavan.mobile.features.checkIn.domain.CheckInUseCase
import com.obvavan.mobile.features.checkIn.domain.FetchWebCheckInRegCardUseCase
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.checkIn.domain.LoadCheckInDataUseCase
import com.obvavan.mobile.features.checkIn.domain.WebCheckInUseCase
import com.obvavan.mobile.features.checkIn.mapper.CheckInAdditionalDetailsToUIMapper
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.checkIn.presentation.CheckInFsViewModel
import com.obvavan.mobile.features.checkOut.CheckOutConfirmationViewModel
import com.obvavan.mobile.features.checkOut.WebCheckOutUseCase
import com.obvavan.mobile.features.deleteAccount.domain.TRetailLogoutUseCase
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatusMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationViewModel
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOffersViewModel
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingPageMapper
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel
import com.obvavan.mobile.features.eliteCard.landing.domain.GetEliteLandingUseCase
import com.obvavan.mobile.features.eliteCard.landing.domain.GetElitePassJwtUseCase
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteLandingAdapter
import com.obvavan.mobile.features.eliteCard.letter.EliteLetterStateUseCase
import com.obvavan.mobile.features.eliteCard.letter.EliteLetterViewModel
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailPageMapper
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsData
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsViewModel
import com.obvavan.mobile.features.endlessItinerary.domain.EndlessItineraryPageMapper
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryRecommendationsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryUiItemsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.YachtItineraryItemsMapper
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItinerarySharedViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.endlessItinerary.usecase.HandleRecoClickUseCase
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.signIn.domain.GenerateOtpUseCase
import com.obvavan.mobile.features.signIn.domain.VerifyOtpUseCase
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetReservationsAncillaryRecommendations
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyagePortItineraryUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.UpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckoutRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountUseCase
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.mock.MockItinerary

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared Koin definition body: builds the instance selected by [index]
 * from the scope and, where needed, the first definition parameter.
 */
class KoinDefinitionDispatcher(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The signature matches Koin's definition shape, a function of Scope and ParametersHolder, so
     * an instance can stand wherever a definition lambda is expected. p1 is the scope doing the
     * resolving and p2 holds the parameters passed by whoever requested the instance. Only indices
     * 10, 11, 25 and 28 read p2; every other branch ignores it.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The index is fixed at construction, so one dispatcher always yields the same type.
        // Indices 0 through 28 each name one type, and any other value, negative or larger, falls
        // to the else branch. For example, KoinDefinitionDispatcher(7) returns a new
        // WebCheckOutUseCase on every invoke, and KoinDefinitionDispatcher(40) returns an
        // EndlessItinerarySharedViewModel.
        return when (index) {
            // Each p1.get with a null qualifier looks up the unnamed definition of the given
            // class, and the result is cast to the constructor parameter's type. If no such
            // definition exists, Koin throws and the constructor is never called. This holds for
            // every branch below.
            0 -> {
                // The reg_card text is read once here, through the Resources instance registered
                // in the scope, and passed on as a plain String. The mapper therefore keeps the
                // text for the configuration that was active at build time, and a later locale
                // change does not update an instance that already exists. The four repositories
                // are passed positionally, so their order must follow the constructor's parameter
                // order.
                CheckInUiModelToCheckInRequestMapper(
                    p1.get<Resources>().getString(com.obvavan.mobileapp.R.string.reg_card),
                    p1.get(qualifier = null, clazz = LanguageRepository::class),
                    p1.get(qualifier = null, clazz = UserRepository::class),
                    p1.get(qualifier = null, clazz = TextRepository::class),
                    p1.get(qualifier = null, clazz = SettingsRepository::class))
            }

            // This use case has a single dependency, the unnamed CacheRepository. Index 22
            // resolves the same repository type for the elite letter state.
            1 -> {
                GetFirebasePushTokenUseCase(
                    cacheRepository = p1.get(qualifier = null, clazz = CacheRepository::class))
            }

            // Index 5 resolves FetchWebCheckInRegCardUseCase from the scope, so the object built
            // here is one of CheckInFsViewModel's inputs when this index backs that type.
            2 -> {
                FetchWebCheckInRegCardUseCase(
                    repository = p1.get(qualifier = null, clazz = SeamlessArrivalRepo::class))
            }

            // The view model at index 5 receives this mapper as its mapper argument, and the
            // mapper's only input is TextRepository.
            3 -> {
                CheckInAdditionalDetailsToUIMapper(
                    textRepository = p1.get(qualifier = null, clazz = TextRepository::class))
            }

            // CheckInAdapter has no dependencies, so neither the scope nor the parameters are
            // touched. Every invoke creates a new adapter. Whether screens share one therefore
            // depends only on whether the owning definition is registered as single or factory.
            4 -> {
                CheckInAdapter()
            }

            // Named arguments are evaluated in source order. If a later lookup such as
            // NetworkApiEventTracker throws, the lookups already done have run, but no view model
            // is created. The fetchWebCheckInRegCardUseCase and mapper arguments are the types
            // that indices 2 and 3 build.
            5 -> {
                CheckInFsViewModel(
                    logger = p1.get(qualifier = null, clazz = Logger::class),
                    schedulersProvider = p1.get(qualifier = null, clazz = SchedulersProvider::class),
                    loadCheckInDataUseCase = p1.get(
                        qualifier = null,
                        clazz = LoadCheckInDataUseCase::class
                    ),
                    checkInUseCase = p1.get(qualifier = null, clazz = CheckInUseCase::class),
                    webCheckInUseCase = p1.get(qualifier = null, clazz = WebCheckInUseCase::class),
                    propertyRepository = p1.get(
                        qualifier = null,
                        clazz = PropertyRepository::class
                    ),
                    fetchWebCheckInRegCardUseCase = p1.get(
                        qualifier = null,
                        clazz = FetchWebCheckInRegCardUseCase::class
                    ),
                    mapper = p1.get(
                        qualifier = null,
                        clazz = CheckInAdditionalDetailsToUIMapper::class
                    ),
                    dateTimeFormatter = p1.get(qualifier = null, clazz = DateTimeFormatter::class),
                    textRepository = p1.get(qualifier = null, clazz = TextRepository::class),
                    analyticsManager = p1.get(qualifier = null, clazz = AnalyticsManager::class),
                    firebaseNetworkApiEventTracker = p1.get(
                        qualifier = null,
                        clazz = NetworkApiEventTracker::class
                    ))
            }

            // Several parameter names differ from the types they receive. findReservationUseCase
            // gets GetDetailedReservationFromBFFUseCase, loadDomainUserUseCase gets
            // GetDomainUserUseCase, and textProvider gets TextRepository. When a constructor
            // changes, match arguments by type, not by name. webCheckOutUseCase is the type built
            // at index 7.
            6 -> {
                CheckOutConfirmationViewModel(
                    propertyRepository = p1.get(
                        qualifier = null,
                        clazz = PropertyRepository::class
                    ),
                    reservationRepository = p1.get(
                        qualifier = null,
                        clazz = ReservationRepository::class
                    ),
                    cacheRepository = p1.get(qualifier = null, clazz = CacheRepository::class),
                    loadDomainUserUseCase = p1.get(
                        qualifier = null,
                        clazz = GetDomainUserUseCase::class
                    ),
                    findReservationUseCase = p1.get(
                        qualifier = null,
                        clazz = GetDetailedReservationFromBFFUseCase::class
                    ),
                    isChatAvailableUseCase = p1.get(
                        qualifier = null,
                        clazz = IsChatAvailableUseCase::class
                    ),
                    webCheckOutUseCase = p1.get(qualifier = null, clazz = WebCheckOutUseCase::class),
                    textProvider = p1.get(qualifier = null, clazz = TextRepository::class),
                    logger = p1.get(qualifier = null, clazz = Logger::class),
                    analyticsManager = p1.get(qualifier = null, clazz = AnalyticsManager::class),
                    dateTimeFormatter = p1.get(qualifier = null, clazz = DateTimeFormatter::class),
                    eventsTracker = p1.get(qualifier = null, clazz = EventsTracker::class),
                    settingsRepository = p1.get(
                        qualifier = null,
                        clazz = SettingsRepository::class
                    ),
                    languageRepository = p1.get(
                        qualifier = null,
                        clazz = LanguageRepository::class
                    ),
                    checkoutRequestUseCase = p1.get(
                        qualifier = null,
                        clazz = CheckoutRequestUseCase::class
                    ))
            }

            // The reservation API is the only dependency in this dispatcher looked up under a
            // name. Only a ReservationApi registered with the RETROFIT_RESERVATIONS_API qualifier
            // matches, and an unnamed ReservationApi definition would not satisfy this lookup, so
            // resolution would fail.
            7 -> {
                WebCheckOutUseCase(
                    api = p1.get(qualifier = named(RETROFIT_RESERVATIONS_API), clazz = ReservationApi::class),
                    schedulersProvider = p1.get(
                        qualifier = null,
                        clazz = SchedulersProvider::class
                    ))
            }

            // The mapper is passed positionally, and it is the type index 12 builds from
            // TextRepository alone.
            8 -> {
                DeleteAccountLandingViewModel(
                    p1.get(qualifier = null, clazz = DeleteAccountLandingMapper::class))
            }

            // The verification screen gets its mapper from the type built at index 13.
            // GenerateOtpUseCase is resolved here and again at index 10, so both delete-account
            // steps can request a one-time code.
            9 -> {
                DeleteAccountVerificationViewModel(
                    mapper = p1.get(
                        qualifier = null,
                        clazz = DeleteAccountVerificationMapper::class
                    ),
                    getDomainUserUseCase = p1.get(
                        qualifier = null,
                        clazz = GetDomainUserUseCase::class
                    ),
                    generateOtpUseCase = p1.get(
                        qualifier = null,
                        clazz = GenerateOtpUseCase::class
                    ))
            }

            // userNameType is the first definition parameter and is read before any scope lookup.
            // This branch therefore needs the caller to supply a UserNameType, for example through
            // parametersOf(type). If no parameter is passed, or a value of another type is passed,
            // the read or its cast fails. The other nine dependencies come from the scope: the
            // mapper from index 14, TRetailLogoutUseCase from index 16, and the rest from
            // elsewhere.
            10 -> {
                DeleteAccountEnterCodeViewModel(
                    userNameType = p2.get<UserNameType>(0),
                    mapper = p1.get(
                        qualifier = null,
                        clazz = DeleteAccountEnterCodeMapper::class
                    ),
                    getDomainUserUseCase = p1.get(
                        qualifier = null,
                        clazz = GetDomainUserUseCase::class
                    ),
                    generateOtpUseCase = p1.get(
                        qualifier = null,
                        clazz = GenerateOtpUseCase::class
                    ),
                    verifyOtpUseCase = p1.get(qualifier = null, clazz = VerifyOtpUseCase::class),
                    tRetailLogoutUseCase = p1.get(
                        qualifier = null,
                        clazz = TRetailLogoutUseCase::class
                    ),
                    deleteAccountUseCase = p1.get(qualifier = null, clazz = DeleteAccountUseCase::class),
                    deleteAccountAutomaticallyUseCase = p1.get(
                        qualifier = null,
                        clazz = DeleteAccountAutomaticallyUseCase::class
                    ),
                    akamaiBotInterceptor = p1.get(
                        qualifier = null,
                        clazz = AkamaiBotInterceptor::class
                    ),
                    signOutUseCase = p1.get(qualifier = null, clazz = SignOutUseCase::class))
            }

            // requestStatus is read from the first definition parameter as a RequestStatus, so the
            // status screen cannot be built without one. The mapper is the type built at index 15.
            11 -> {
                DeleteAccountRequestStatusViewModel(
                    requestStatus = p2.get<RequestStatus>(0),
                    mapper = p1.get(
                        qualifier = null,
                        clazz = RequestStatusMapper::class
                    ))
            }

            // Indices 12 to 15 build the four delete-account mappers, and each takes only
            // TextRepository. Indices 12, 13 and 14 pass it positionally, while 15 passes it under
            // the name textProvider.
            12 -> {
                DeleteAccountLandingMapper(
                    p1.get(qualifier = null, clazz = TextRepository::class))
            }

            // The view model at index 9 receives this verification mapper as its mapper argument.
            13 -> {
                DeleteAccountVerificationMapper(
                    p1.get(qualifier = null, clazz = TextRepository::class))
            }

            // The enter-code view model at index 10 receives this mapper.
            14 -> {
                DeleteAccountEnterCodeMapper(
                    p1.get(qualifier = null, clazz = TextRepository::class))
            }

            // The request-status view model at index 11 receives this mapper.
            15 -> {
                RequestStatusMapper(
                    textProvider = p1.get(qualifier = null, clazz = TextRepository::class))
            }

            // TRetailAPI is resolved without a qualifier, unlike the named ReservationApi at index
            // 7. The resulting use case is handed to DeleteAccountEnterCodeViewModel at index 10
            // as tRetailLogoutUseCase.
            16 -> {
                TRetailLogoutUseCase(
                    tRetailApi = p1.get(qualifier = null, clazz = TRetailAPI::class),
                    languageRepository = p1.get(
                        qualifier = null,
                        clazz = LanguageRepository::class
                    ))
            }

            // The letter view model reads its state through the use case built at index 22, which
            // depends only on CacheRepository. It gets its texts directly from TextRepository.
            17 -> {
                EliteLetterViewModel(
                    textRepository = p1.get(qualifier = null, clazz = TextRepository::class),
                    eliteLetterStateUseCase = p1.get(
                        qualifier = null,
                        clazz = EliteLetterStateUseCase::class
                    ))
            }

            // This view model receives no repositories directly. Its data comes through the two
            // use cases built at indices 23 and 24.
            18 -> {
                EliteLandingViewModel(
                    getEliteLandingUseCase = p1.get(
                        qualifier = null,
                        clazz = GetEliteLandingUseCase::class
                    ),
                    getElitePassJwtUseCase = p1.get(
                        qualifier = null,
                        clazz = GetElitePassJwtUseCase::class
                    ))
            }

            // The offers view model reaches EliteCardRepository directly, with no use case in
            // between. Indices 23 and 24 also resolve that repository, and whether they share one
            // instance depends on how the repository is registered.
            19 -> {
                EliteOffersViewModel(
                    eliteCardRepository = p1.get(qualifier = null, clazz = EliteCardRepository::class),
                    textRepository = p1.get(qualifier = null, clazz = TextRepository::class))
            }

            // Like index 4, this adapter has no dependencies and ignores both arguments, so each
            // invoke returns a fresh instance.
            20 -> {
                EliteLandingAdapter()
            }

            // The page mapper takes its texts under the parameter name textRepo. Index 23 receives
            // it as mapper.
            21 -> {
                EliteLandingPageMapper(
                    textRepo = p1.get(qualifier = null, clazz = TextRepository::class))
            }

            // The letter state is derived from the cache repository alone. Index 17 is the
            // consumer of this use case.
            22 -> {
                EliteLetterStateUseCase(
                    cacheRepository = p1.get(qualifier = null, clazz = CacheRepository::class))
            }

            // getUser receives GetDomainUserUseCase, and mapper receives the page mapper built at
            // index 21. All four lookups are unqualified.
            23 -> {
                GetEliteLandingUseCase(
                    getUser = p1.get(
                        qualifier = null,
                        clazz = GetDomainUserUseCase::class
                    ),
                    eliteCardRepository = p1.get(
                        qualifier = null,
                        clazz = EliteCardRepository::class
                    ),
                    settingsRepository = p1.get(
                        qualifier = null,
                        clazz = SettingsRepository::class
                    ),
                    mapper = p1.get(
                        qualifier = null,
                        clazz = EliteLandingPageMapper::class
                    ))
            }

            // The JWT use case combines the cache repository with EliteCardRepository. Index 18
            // receives it alongside the landing use case.
            24 -> {
                GetElitePassJwtUseCase(
                    cacheRepository = p1.get(qualifier = null, clazz = CacheRepository::class),
                    eliteCardRepository = p1.get(
                        qualifier = null,
                        clazz = EliteCardRepository::class
                    ))
            }

            // defaultState is the first definition parameter, read as an ItineraryType, so callers
            // must pass one. The remaining 24 arguments are all unqualified scope lookups. The
            // first two of these are the use cases that indices 26 and 27 build. Any missing
            // definition among them stops construction, so a new constructor parameter needs a
            // matching definition in the scope.
            25 -> {
                EndlessItineraryViewModel(
                    defaultState = p2.get<ItineraryType>(0),
                    getUiItemsUseCase = p1.get(
                        qualifier = null,
                        clazz = GetEndlessItineraryUiItemsUseCase::class
                    ),
                    getRecommendationsUseCase = p1.get(
                        qualifier = null,
                        clazz = GetEndlessItineraryRecommendationsUseCase::class
                    ),
                    getReservationUseCase = p1.get(
                        qualifier = null,
                        clazz = GetReservationUseCase::class
                    ),
                    eventsTracker = p1.get(qualifier = null, clazz = EventsTracker::class),
                    etaValidation = p1.get(qualifier = null, clazz = EtaValidation::class),
                    dateTimeFormatter = p1.get(qualifier = null, clazz = DateTimeFormatter::class),
                    schedulersProvider = p1.get(
                        qualifier = null,
                        clazz = SchedulersProvider::class
                    ),
                    generalSurveyUseCase = p1.get(
                        qualifier = null,
                        clazz = GeneralSurveyUseCase::class
                    ),
                    getDomainProperty = p1.get(
                        qualifier = null,
                        clazz = GetDomainPropertyUseCase::class
                    ),
                    hotelServiceRequestUseCase = p1.get(
                        qualifier = null,
                        clazz = HotelServiceRequestUseCase::class
                    ),
                    updateReservationEtaUseCase = p1.get(
                        qualifier = null,
                        clazz = UpdateReservationEtaUseCase::class
                    ),
                    settingsRepository = p1.get(
                        qualifier = null,
                        clazz = SettingsRepository::class
                    ),
                    updatePreArrivalPreferencesUseCase = p1.get(
                        qualifier = null,
                        clazz = UpdatePreArrivalPreferencesUseCase::class
                    ),
                    bookingFlowRepository = p1.get(
                        qualifier = null,
                        clazz = BookingFlowRepository::class
                    ),
                    cookieRepository = p1.get(qualifier = null, clazz = CookieRepository::class),
                    imageLoader = p1.get(qualifier = null, clazz = ImageLoader::class),
                    mcmString = p1.get(qualifier = null, clazz = McmString::class),
                    analyticsManager = p1.get(qualifier = null, clazz = AnalyticsManager::class),
                    encryptedSharedPrefManager = p1.get(
                        qualifier = null,
                        clazz = EncryptedSharedPrefManager::class
                    ),
                    getCurrentLanguageUseCase = p1.get(
                        qualifier = null,
                        clazz = GetCurrentLanguageUseCase::class
                    ),
                    detailedReservationUseCase = p1.get(
                        qualifier = null,
                        clazz = GetDetailedReservationFromBFFUseCase::class
                    ),
                    trackRecommendationImpressionsUseCase = p1.get(
                        qualifier = null,
                        clazz = TrackRecommendationImpressionsUseCase::class
                    ),
                    handleRecoClickUseCase = p1.get(
                        qualifier = null,
                        clazz = HandleRecoClickUseCase::class
                    ),
                    firebaseNetworkApiEventTracker = p1.get(
                        qualifier = null,
                        clazz = NetworkApiEventTracker::class
                    ))
            }

            // All 13 dependencies are resolved on every build, including MockItinerary. A
            // MockItinerary definition must therefore exist in any scope that uses this index. The
            // result is the getUiItemsUseCase input of index 25.
            26 -> {
                GetEndlessItineraryUiItemsUseCase(
                    reservationRepository = p1.get(
                        qualifier = null,
                        clazz = ReservationRepository::class
                    ),
                    getDomainUserUseCase = p1.get(
                        qualifier = null,
                        clazz = GetDomainUserUseCase::class
                    ),
                    languageRepository = p1.get(
                        qualifier = null,
                        clazz = LanguageRepository::class
                    ),
                    getReservationsAncillaryRecommendations = p1.get(
                        qualifier = null,
                        clazz = GetReservationsAncillaryRecommendations::class
                    ),
                    propertyRepository = p1.get(
                        qualifier = null,
                        clazz = PropertyRepository::class
                    ),
                    itineraryRepository = p1.get(
                        qualifier = null,
                        clazz = ItineraryRepository::class
                    ),
                    mapper = p1.get(
                        qualifier = null,
                        clazz = EndlessItineraryPageMapper::class
                    ),
                    canDisplaySurveyUseCase = p1.get(
                        qualifier = null,
                        clazz = CanDisplaySurveyUseCase::class
                    ),
                    yachtItineraryItemsMapper = p1.get(
                        qualifier = null,
                        clazz = YachtItineraryItemsMapper::class
                    ),
                    encryptedSharedPrefManager = p1.get(
                        qualifier = null,
                        clazz = EncryptedSharedPrefManager::class
                    ),
                    mockItinerary = p1.get(qualifier = null, clazz = MockItinerary::class),
                    getVoyagePortItineraryUseCase = p1.get(
                        qualifier = null,
                        clazz = GetVoyagePortItineraryUseCase::class
                    ),
                    schedulersProvider = p1.get(
                        qualifier = null,
                        clazz = SchedulersProvider::class
                    ))
            }

            // The recommendations use case needs only the property repository, a logger and the
            // schedulers provider. Index 25 receives it as getRecommendationsUseCase.
            27 -> {
                GetEndlessItineraryRecommendationsUseCase(
                    propertyRepository = p1.get(
                        qualifier = null,
                        clazz = PropertyRepository::class
                    ),
                    logger = p1.get(qualifier = null, clazz = Logger::class),
                    schedulersProvider = p1.get(
                        qualifier = null,
                        clazz = SchedulersProvider::class
                    ))
            }

            // data is read from the first definition parameter as ItineraryDetailsData, so the
            // details screen must be requested with one. Everything else, including the page
            // mapper, comes from unqualified scope lookups.
            28 -> {
                ItineraryDetailsViewModel(
                    data = p2.get<ItineraryDetailsData>(0),
                    itineraryRepository = p1.get(
                        qualifier = null,
                        clazz = ItineraryRepository::class
                    ),
                    isChatAvailableUseCase = p1.get(
                        qualifier = null,
                        clazz = IsChatAvailableUseCase::class
                    ),
                    pageMapper = p1.get(qualifier = null, clazz = ItineraryDetailPageMapper::class),
                    analyticsManager = p1.get(qualifier = null, clazz = AnalyticsManager::class),
                    encryptedSharedPrefManager = p1.get(
                        qualifier = null,
                        clazz = EncryptedSharedPrefManager::class
                    ),
                    reservationUseCase = p1.get(
                        qualifier = null,
                        clazz = GetReservationUseCase::class
                    ),
                    getCurrentLanguageUseCase = p1.get(
                        qualifier = null,
                        clazz = GetCurrentLanguageUseCase::class
                    ))
            }

            else -> {
                // This fallback takes no dependencies and ignores both arguments. It is reached
                // for every index outside 0 to 28, so an out-of-range index yields this view model
                // rather than an error.
                EndlessItinerarySharedViewModel()
            }
        }
    }
}
