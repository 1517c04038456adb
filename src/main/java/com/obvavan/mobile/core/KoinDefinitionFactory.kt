/*
 * Builds the app's Koin-managed objects through one factory type that Koin calls with a scope and
 * a parameter holder. Each instance carries a fixed integer id, and invoke switches on that id to
 * pick the object to build. It then resolves that object's dependencies from the scope, some by
 * type and some by a named qualifier, and passes them to the constructor. The only state is the
 * immutable id, so every call goes from id to branch, then to scope lookups, then to the
 * constructor. Every dependency a branch asks for must already be resolvable in the scope, or the
 * lookup throws before construction.
 */
package com.obvavan.mobile.core

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.core.data.memoryCache.MemoryCacheImpl
import com.obvavan.core.data.parser.ModelParserImpl
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.core.domain.mapper.DomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.core.domain.useCase.WebTimeOutUseCase
import com.obvavan.mobile.core.presentation.alert.AlertControllerImpl
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.core.presentation.navigation.NavigationActionToActionIdMapper
import com.obvavan.mobile.datamodule.domain.offersrepository.model.Offer
import com.obvavan.mobile.datamodule.data.accommodations.AccommodationsAPI
import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToAccommodationsMapper
import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToCategoriesMapper
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.data.offers.OffersAPI
import com.obvavan.mobile.datamodule.data.offers.OffersRepositoryImpl
import com.obvavan.mobile.datamodule.data.offers.mapper.OffersResponseToOffersMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARecommendationsMapper
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoMapper
import com.obvavan.mobile.datamodule.domain.thingsToDo.repo.ThingsToDoRepositoryImpl
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.eula.AcceptEulaUseCase
import com.obvavan.mobile.features.launch.GetUserIdUseCase
import com.obvavan.mobile.features.launch.LaunchViewModel
import com.obvavan.mobile.features.launch.domain.GetReadyForLaunchUseCase
import com.obvavan.mobile.fragments.global.bookingFlowPush.BookingFlowPushMockBookingViewModel
import com.obvavan.mobile.fragments.global.icon.GetIconsUseCase
import com.obvavan.mobile.fragments.global.icon.IconsViewModel
import com.obvavan.mobile.utilities.ResourceWrapper
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.notification.NotificationHelper
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Implements Function2 so an instance can stand in as a Koin definition lambda. Ids 0 to 28 have
 * their own branches, and any other id gets the same language-aware memory cache as ids 19, 23 and
 * 28.
 */
class KoinDefinitionFactory(
    val definitionId: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The ParametersHolder named `it` is never read, so call-site parameters have no effect on
     * what is built. The declared return type is Any?, but every branch yields a non-null value.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any? =
        when (definitionId) {
            0 ->
                run {
                    // Strings are told apart only by qualifier, so this base image URL must be
                    // registered under this exact name. Ids 0, 16, 17, 20, 22 and 26 all read the
                    // same binding.
                    val baseImageUrl: String = scope.get(qualifier = named("STRING_BASE_IMAGE_URL"))
                    DomainGalleryItemsToUiGalleryItemsMapper(baseImageUrl)
                }
            1 ->
                run {
                    val gson: Gson = scope.get()
                    ModelParserImpl(gson)
                }
            // The name is used without a constructor call, so each invocation returns the same
            // value rather than a fresh one.
            2 -> NavigationActionToActionIdMapper
            3 ->
                run {
                    // The mapper is resolved from the scope instead of referenced directly, so
                    // whatever binding the scope holds for this type is the one injected.
                    val mapper: NavigationActionToActionIdMapper = scope.get()
                    val logger: Logger = scope.get()
                    ArchitectureComponentsNavigation(mapper, logger)
                }
            4 ->
                run {
                    val textRepository: TextRepository = scope.get()
                    AlertControllerImpl(textRepository)
                }
            5 ->
                run {
                    val userRepository: UserRepository = scope.get()
                    val otpRepository: OtpRepository = scope.get()
                    val cacheRepository: CacheRepository = scope.get()
                    // The three repositories are resolved in constructor order, and any one that
                    // is missing stops construction before the use case exists.
                    GetUserIdUseCase(userRepository, otpRepository, cacheRepository)
                }
            6 ->
                run {
                    val cacheRepository: CacheRepository = scope.get()
                    AcceptEulaUseCase(cacheRepository)
                }
            // Has no dependencies, so each invocation simply constructs a new use case.
            7 -> WebTimeOutUseCase()
            8 ->
                run {
                    val getUserIdUseCase: GetUserIdUseCase = scope.get()
                    val loadLanguagesUseCase: LoadLanguagesUseCase = scope.get()
                    val cacheRepository: CacheRepository = scope.get()
                    val settingsRepository: SettingsRepository = scope.get()
                    val mcmContentRepository: MCMContentRepository = scope.get()
                    // Resolving GetUserIdUseCase above runs that type's own definition in turn, so
                    // this branch needs the user, OTP and cache repositories too, not only the
                    // five it names.
                    GetReadyForLaunchUseCase(
                        getUserIdUseCase,
                        loadLanguagesUseCase,
                        cacheRepository,
                        settingsRepository,
                        mcmContentRepository,
                    )
                }
            9 ->
                run {
                    val formatter: DateTimeFormatter = scope.get()
                    // The formatter is resolved by type alone, the same binding that id 18
                    // receives.
                    EtaValidation(formatter)
                }
            // Has no dependencies and builds a new controller on each invocation.
            10 -> FabStackControllerImpl()
            11 ->
                run {
                    // Fails early when no Android context has been registered with Koin
                    scope.androidContext()
                    // The context looked up above is discarded, because ResourceWrapper takes no
                    // constructor argument.
                    ResourceWrapper()
                }
            12 ->
                run {
                    val gson: Gson = scope.get()
                    // Uses the same Gson binding as id 1, resolved by type with no qualifier.
                    NotificationHelper(gson)
                }
            13 ->
                run {
                    val getReadyForLaunchUseCase: GetReadyForLaunchUseCase = scope.get()
                    // Building the view model pulls in the whole launch chain, from
                    // GetReadyForLaunchUseCase down to the repositories behind GetUserIdUseCase.
                    LaunchViewModel(getReadyForLaunchUseCase)
                }
            14 ->
                run {
                    val getIconsUseCase: GetIconsUseCase = scope.get()
                    IconsViewModel(getIconsUseCase)
                }
            // Has no dependencies and builds a new view model on each invocation.
            15 -> BookingFlowPushMockBookingViewModel()
            16 ->
                run {
                    val baseImageUrl: String = scope.get(qualifier = named("STRING_BASE_IMAGE_URL"))
                    val textRepository: TextRepository = scope.get()
                    // Takes the same two inputs as ids 17 and 22, the qualified image URL and the
                    // text repository.
                    SeamlessArrivalMapper(baseImageUrl, textRepository)
                }
            17 ->
                run {
                    val baseImageUrl: String = scope.get(qualifier = named("STRING_BASE_IMAGE_URL"))
                    val textRepository: TextRepository = scope.get()
                    SARecommendationsMapper(baseImageUrl, textRepository)
                }
            18 ->
                run {
                    val seamlessArrivalRepo: SeamlessArrivalRepo = scope.get()
                    val reservationRepository: ReservationRepository = scope.get()
                    val formatter: DateTimeFormatter = scope.get()
                    val mapper: ThingsToDoMapper = scope.get()
                    val textRepository: TextRepository = scope.get()
                    val propertyRepository: PropertyRepository = scope.get()
                    // The six dependencies are resolved one by one in constructor order. The
                    // mapper argument is whatever binding the scope has for ThingsToDoMapper, and
                    // id 20 builds a mapper of that type.
                    ThingsToDoRepositoryImpl(
                        seamlessArrivalRepo,
                        reservationRepository,
                        formatter,
                        mapper,
                        textRepository,
                        propertyRepository,
                    )
                }
            19 ->
                run {
                    val logger: Logger = scope.get()
                    // Generic arguments are erased at runtime, so the lookup matches only the
                    // PublishSubject class and the qualifier name. The qualifier is what keeps
                    // this subject apart from any other PublishSubject.
                    val subject: PublishSubject<Any> = scope.get(qualifier = named("PUBLISHSUBJECT_LANGUAGE_CHANGED"))
                    // Built with Any type arguments, this one instance can be handed to callers
                    // that request narrower cache types. For example, id 24 asks for
                    // MemoryCache<String, List<Offer>>, which erasure lets this object satisfy.
                    MemoryCacheImpl<Any, Any>(logger, subject)
                }
            20 ->
                run {
                    val baseImageUrl: String = scope.get(qualifier = named("STRING_BASE_IMAGE_URL"))
                    ThingsToDoMapper(baseImageUrl)
                }
            21 ->
                run {
                    // Retrofit's create returns a generated implementation of the interface. That
                    // implementation inherits the base URL and converters of the Retrofit instance
                    // registered under this qualifier.
                    val offersApi: OffersAPI =
                        scope.get<Retrofit>(qualifier = named("RETROFIT_COLLECTIONS_API")).create(
                            OffersAPI::class.java,
                        )
                    // The run block's last expression is its result, so this generated API is what
                    // invoke returns.
                    offersApi
                }
            22 ->
                run {
                    val baseImageUrl: String = scope.get(qualifier = named("STRING_BASE_IMAGE_URL"))
                    val textRepository: TextRepository = scope.get()
                    OffersResponseToOffersMapper(baseImageUrl, textRepository)
                }
            23 ->
                run {
                    val logger: Logger = scope.get()
                    val subject: PublishSubject<Any> = scope.get(qualifier = named("PUBLISHSUBJECT_LANGUAGE_CHANGED"))
                    // This branch is identical to ids 19 and 28 and to the fallback, so separate
                    // ids can back separately named registrations that share one construction
                    // recipe.
                    MemoryCacheImpl<Any, Any>(logger, subject)
                }
            24 ->
                run {
                    val api: OffersAPI = scope.get()
                    val languageRepository: LanguageRepository = scope.get()
                    val mapper: OffersResponseToOffersMapper = scope.get()
                    // The cache is taken by qualifier, so the caches from ids 19, 23 and 28 are
                    // all candidates. Only the one registered as the offers cache is used here.
                    val cache: MemoryCache<String, List<Offer>> = scope.get(qualifier = named("MEMORYCACHE_OFFERS"))
                    val logger: Logger = scope.get()
                    // The repository receives the API from id 21 and the mapper of id 22's type,
                    // both resolved by type.
                    OffersRepositoryImpl(api, languageRepository, mapper, cache, logger)
                }
            // Has no dependencies, so each invocation creates a new mapper.
            25 -> AccommodationResponseToCategoriesMapper()
            26 ->
                run {
                    val baseImageUrl: String = scope.get(qualifier = named("STRING_BASE_IMAGE_URL"))
                    AccommodationResponseToAccommodationsMapper(baseImageUrl)
                }
            27 ->
                run {
                    val accommodationsApi: AccommodationsAPI =
                        scope.get<Retrofit>(qualifier = named("RETROFIT_COLLECTIONS_API")).create(
                            AccommodationsAPI::class.java,
                        )
                    // Shares the same Retrofit instance as the offers API, so both interfaces call
                    // the same configured backend.
                    accommodationsApi
                }
            28 ->
                run {
                    val logger: Logger = scope.get()
                    val subject: PublishSubject<Any> = scope.get(qualifier = named("PUBLISHSUBJECT_LANGUAGE_CHANGED"))
                    MemoryCacheImpl<Any, Any>(logger, subject)
                }
            else ->
                run {
                    // Reached for any id outside 0 to 28, including negative ones. For example, id
                    // 29 or -1 yields the same memory cache as id 19 instead of failing.
                    val logger: Logger = scope.get()
                    val subject: PublishSubject<Any> = scope.get(qualifier = named("PUBLISHSUBJECT_LANGUAGE_CHANGED"))
                    MemoryCacheImpl<Any, Any>(logger, subject)
                }
        }
}
