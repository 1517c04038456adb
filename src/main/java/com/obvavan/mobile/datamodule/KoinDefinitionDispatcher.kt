/*
 * Builds the data layer's objects on demand for a Koin container. Each instance holds one integer
 * definitionId, and invoking it with a Scope runs the matching when branch, which constructs a
 * single object and returns it as Any?. Branches fetch their collaborators from that same Scope
 * with get, often by string qualifier, so the order in which objects appear depends on what the
 * container can resolve. For example, the language repository in branch 14 needs objects of the
 * types that branches 5, 6, 12 and 13 construct. Branch 0 assembles the Gson, branch 2 a Retrofit
 * that uses a Gson, and the later branches wrap these in services, repositories, mappers and use
 * cases.
 */
package com.obvavan.mobile.datamodule

import android.content.Context

import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.core.data.memoryCache.MemoryCacheImpl
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.elite.EliteCardMemorySourceImpl
import com.obvavan.mobile.datamodule.data.elite.EliteCardRepoImpl
import com.obvavan.mobile.datamodule.data.fitnessrepository.ContentFeedAPI
import com.obvavan.mobile.datamodule.data.language.BrandLanguageToLanguageMapper
import com.obvavan.mobile.datamodule.data.language.LanguageRepositoryImpl
import com.obvavan.mobile.datamodule.data.language.api.McmLanguageDataApiService
import com.obvavan.mobile.datamodule.data.lwc.LwcRepoImpl
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepositoryImpl
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.data.mobileKey.MobileKeyRepositoryImpl
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentBiographyModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconsModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentLinksModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentListModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModuleType
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfigType
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.SelectFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.data.reservationData.mapper.BffReservationToReservationMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInErrorResponseMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToRbfMapMapper
import com.obvavan.mobile.datamodule.data.survey.SurveyRepositoryImpl
import com.obvavan.mobile.datamodule.domain.digitalPass.DigitalPassRepositoryImpl
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.SelectLanguageUseCase
import com.obvavan.mobile.datamodule.domain.lwc.BrandCareMapper
import com.obvavan.mobile.datamodule.domain.lwc.HotelStatusMapper
import com.obvavan.mobile.datamodule.domain.lwc.TravelAdvisoryMapper
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.thingsToDo.repo.ThingsToDoRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetPropertyContentUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoUseCase
import com.obvavan.mobile.datamodule.domain.usecase.UpdateLocaleUseCase
import com.obvavan.mobile.datamodule.utilities.deserializers.PropertyDeserializer
import com.obvavan.mobile.datamodule.utilities.deserializers.ReservationDeserializer
import com.obvavan.mobile.datamodule.utilities.deserializers.RuntimeTypeAdapterFactory
import com.obvavan.mobile.datamodule.utilities.gson.DateTimeTypeConverter
import com.obvavan.mobile.datamodule.utilities.gson.NullableTypeAdapterFactory
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.subjects.PublishSubject

import org.joda.time.DateTime
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Implements Function2 so that one instance can stand in for a definition lambda; definitionId is
 * fixed at construction and picks the single object this instance produces.
 */
class KoinDefinitionDispatcher(
    val definitionId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * p1 is the scope used to resolve every dependency, and p2 is never read by any branch, so
     * parameters passed at injection time have no effect. Callers get Any? back and must cast it
     * to the type their branch builds.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Only ids 0 through 28 have their own branch; any other value, such as 29 or -1, falls to
        // the else branch and yields a GetThingsToDoUseCase.
        return when (definitionId) {

            // The block's last expression, the create() call, is the branch result, so the builder
            // and factories stay local. setLenient lets Gson accept slightly malformed JSON, and
            // the two registerTypeAdapter calls route Reservation and Property through their own
            // deserializers.
            0 -> dataModule.run {
                /**
                 * GSON
                 */
                val gsonBuilder =
                    GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(
                            /* type = */ Reservation::class.java,
                            /* typeAdapter = */ ReservationDeserializer()
                        )
                        .registerTypeAdapter(
                            /* type = */ Property::class.java,
                            /* typeAdapter = */ PropertyDeserializer()
                        )
                // Lets a field declared as ContentModule be deserialized into a concrete subclass,
                // chosen by matching a label in the JSON against the ContentModuleType values
                // registered below.
                val contentModuleAdapter =
                    RuntimeTypeAdapterFactory<ContentModule>(ContentModule::class.java).apply {
                        // Each registerSubtype pairs one concrete class with one label, so a label
                        // with no pairing here has no subclass to map to.
                        registerSubtype(ContentListModule::class.java, ContentModuleType.List.value)
                        registerSubtype(
                            ContentTableModule::class.java,
                            ContentModuleType.Table.value
                        )
                        registerSubtype(
                            ContentIconsModule::class.java,
                            ContentModuleType.Icons.value
                        )
                        registerSubtype(
                            ContentLinksModule::class.java,
                            ContentModuleType.Links.value
                        )
                        registerSubtype(
                            ContentBiographyModule::class.java,
                            ContentModuleType.Biography.value
                        )
                    }
                // The factories and the DateTime adapter must be registered before create(),
                // because the Gson built there only knows what was added to the builder up to that
                // point.
                gsonBuilder
                    .registerTypeAdapterFactory(contentModuleAdapter)
                    .registerTypeAdapterFactory(
                        RuntimeTypeAdapterFactory<FieldConfig>(FieldConfig::class.java).apply {
                            // Same mechanism as the ContentModule factory, applied to FieldConfig
                            // with FieldConfigType labels.
                            registerSubtype(
                                DateTimeFieldConfig::class.java,
                                FieldConfigType.DateTime.value
                            )
                            registerSubtype(
                                DropdownFieldConfig::class.java,
                                FieldConfigType.Dropdown.value
                            )
                            registerSubtype(
                                TextFieldConfig::class.java,
                                FieldConfigType.Text.value
                            )
                            registerSubtype(
                                SelectFieldConfig::class.java,
                                FieldConfigType.Select.value
                            )
                            registerSubtype(
                                TextFieldConfig::class.java,
                                FieldConfigType.Textarea.value
                            )
                        }
                    )
                    .registerTypeAdapterFactory(NullableTypeAdapterFactory())
                    .registerTypeAdapter(
                        /* type = */ DateTime::class.java,
                        /* typeAdapter = */ DateTimeTypeConverter()
                    )
                    .create()
            }

            // Returns a constant base URL string without resolving anything from the scope.
            1 -> dataModule.run {
                /**
                 * ApiBaseUrl
                 */
                "https://www.hotel.example/content/dam/brand/clientlibs/json/production/v1/"
            }

            // Reads the base URL by the "STRING_MCM_API_URL" qualifier, so whatever String is
            // registered under that name decides where these requests go.
            2 -> dataModule.run {
                /**
                 * MCM Retrofit
                 */
                val apiUrl = p1.get<String>(named("STRING_MCM_API_URL"))
                // Resolves the unqualified Gson, so the Retrofit converts bodies with whichever
                // Gson the container hands out for that type.
                val gson = p1.get<Gson>()
                // createRetrofit is reached through the dataModule receiver of run; the last two
                // arguments are passed as null.
                createRetrofit(apiUrl, gson, null, null)
            }

            // The mapper takes the DateTimeFormatter from the scope, so date formatting in
            // check-in requests follows that shared formatter.
            3 -> dataModule.run {
                /**
                 * CheckIn
                 */
                CheckInRequestToRbfMapMapper(p1.get<DateTimeFormatter>())
            }

            // The repository is built from five scope lookups; if any of these types cannot be
            // resolved, building this branch fails.
            4 -> dataModule.run {
                /**
                 * propertyContent
                 */
                val repository =
                    MCMContentRepositoryImpl(
                        p1.get<Context>(),
                        p1.get<McmDataApiService>(),
                        p1.get<LanguageRepository>(),
                        p1.get<PropertyRepository>(),
                        p1.get<SettingsRepository>()
                    )
                repository
            }

            // Retrofit.create turns the service interface into a working implementation backed by
            // the Retrofit found under "RETROFIT_MCM_API".
            5 -> dataModule.run {
                /**
                 * Languages
                 */
                p1.get<Retrofit>(named("RETROFIT_MCM_API"))
                    .create(McmLanguageDataApiService::class.java)
            }

            6 -> dataModule.run {
                /**
                 * Languages
                 */
                BrandLanguageToLanguageMapper()
            }

            7 -> dataModule.run {
                /**
                 * propertyContent
                 */
                GetPropertyContentUseCase(p1.get<PropertyRepository>())
            }

            // Both language use cases in this branch and the next take the same LanguageRepository
            // and SchedulersProvider, so they act on one shared language state whenever the
            // repository is a single instance.
            8 -> dataModule.run {
                /**
                 * Languages
                 */
                LoadLanguagesUseCase(p1.get<LanguageRepository>(), p1.get<SchedulersProvider>())
            }

            9 -> dataModule.run {
                /**
                 * Languages
                 */
                SelectLanguageUseCase(p1.get<LanguageRepository>(), p1.get<SchedulersProvider>())
            }

            10 -> dataModule.run {
                /**
                 * Languages
                 */
                GetCurrentLanguageUseCase(p1.get<LanguageRepository>())
            }

            11 -> dataModule.run {
                /**
                 * Languages
                 */
                UpdateLocaleUseCase(p1.get<Context>())
            }

            // The cache is keyed by String and given the language-changed subject, so it receives
            // the same events the language repository receives whenever both resolve the same
            // subject instance.
            12 -> dataModule.run {
                /**
                 * Languages
                 */
                MemoryCacheImpl<String, Any>(
                    logger = p1.get<Logger>(),
                    languageChanged = p1.get<PublishSubject<Any>>(named("PUBLISHSUBJECT_LANGUAGE_CHANGED"))
                )
            }

            // Each run of this branch creates a fresh subject; the cache in branch 12 and the
            // repository in branch 14 only share events if the container returns one instance for
            // "PUBLISHSUBJECT_LANGUAGE_CHANGED".
            13 -> dataModule.run {
                /**
                 * Languages
                 */
                PublishSubject.create<Any>()
            }

            // memoryCache and languageChanged call get without a type argument; Kotlin infers the
            // type from the constructor parameter, and the qualifier picks among the registered
            // objects of that type.
            14 -> dataModule.run {
                /**
                 * Languages
                 */
                LanguageRepositoryImpl(
                    mcmLanguageDataApiService = p1.get<McmLanguageDataApiService>(named("RETROFIT_MCM_LANGUAGE_API")),
                    brandLanguageToLanguageMapper = p1.get<BrandLanguageToLanguageMapper>(),
                    modelParser = p1.get<ModelParser>(),
                    context = p1.get<Context>(),
                    memoryCache = p1.get(named("MEMORYCACHE_LANGUAGES")),
                    languageChanged = p1.get(named("PUBLISHSUBJECT_LANGUAGE_CHANGED")),
                    updateLocaleUseCase = p1.get<UpdateLocaleUseCase>()
                )
            }

            15 -> dataModule.run {
                /**
                 * CheckIn
                 */
                CheckInErrorResponseMapper(p1.get<ModelParser>())
            }

            // Built on the user API service rather than the data API service, unlike the content
            // repository in branch 4.
            16 -> dataModule.run {
                /**
                 * MobileKey
                 */
                MobileKeyRepositoryImpl(p1.get<McmUserApiService>())
            }

            17 -> dataModule.run {
                /**
                 * lwc
                 */
                BrandCareMapper()
            }

            // A use case built from two other use cases rather than from a repository, so both of
            // them must be resolvable before this one can be built.
            18 -> dataModule.run {
                GetOwnedPropertiesUseCase(
                    p1.get<GetDomainUserUseCase>(),
                    p1.get<GetDomainPropertyUseCase>()
                )
            }

            19 -> dataModule.run {
                /**
                 * lwc
                 */
                HotelStatusMapper()
            }

            20 -> dataModule.run {
                /**
                 * lwc
                 */
                TravelAdvisoryMapper()
            }

            // The three mappers are resolved by their concrete types, which branches 17, 19 and 20
            // construct without any dependencies.
            21 -> dataModule.run {
                /**
                 * lwc
                 */
                LwcRepoImpl(
                    api = p1.get<ContentFeedAPI>(),
                    brandMapper = p1.get<BrandCareMapper>(),
                    statusMapper = p1.get<HotelStatusMapper>(),
                    travelAdvisoryMapper = p1.get<TravelAdvisoryMapper>()
                )
            }

            // Combines both MCM services with a memory source, and asks for the memory source by
            // its concrete class, the type branch 23 builds.
            22 -> dataModule.run {
                /**
                 * elitecard
                 */
                EliteCardRepoImpl(
                    apiService = p1.get<McmDataApiService>(),
                    mapiService = p1.get<McmUserApiService>(),
                    memorySource = p1.get<EliteCardMemorySourceImpl>()
                )
            }

            23 -> dataModule.run {
                /**
                 * elitecard
                 */
                EliteCardMemorySourceImpl(p1.get<Logger>())
            }

            24 -> dataModule.run {
                /**
                 * survey
                 */
                SurveyRepositoryImpl(p1.get<Context>())
            }

            25 -> dataModule.run {
                /**
                 * survey
                 */
                SurveyEmbeddedDataMapper()
            }

            // Depends on a PayClient, the type branch 28 produces from Google Pay.
            26 -> dataModule.run {
                /**
                 * walletpassrepository
                 */
                DigitalPassRepositoryImpl(p1.get<PayClient>())
            }

            27 -> dataModule.run {
                BffReservationToReservationMapper()
            }

            // androidContext() reads the Android Context that was given to the container at
            // start-up, and Pay.getClient wraps it in a PayClient.
            28 -> dataModule.run {
                /**
                 * walletpassrepository
                 */
                Pay.getClient(p1.androidContext())
            }

            else -> dataModule.run {
                /**
                 * thingstodo
                 */
                GetThingsToDoUseCase(p1.get<ThingsToDoRepository>(), p1.get<TextRepository>())
            }
        }
    }
}
