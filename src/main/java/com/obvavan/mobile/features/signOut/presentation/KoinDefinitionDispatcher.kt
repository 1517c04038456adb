/*
 * Supplies one function object whose behaviour is chosen by an integer id, so a single class can
 * serve as many Koin factory lambdas, Compose content lambdas and HTTP retry callbacks. In the
 * Koin cases the first argument is the Scope: each dependency is fetched with get() in the order
 * written, then passed to a constructor, and the second argument is ignored. In the composable
 * cases the arguments are the Composer and the changed bit mask, and a top-level lambda is run
 * through invokeWith. The retry cases read a retry count or a request from the second argument.
 * Any id outside 0–28 falls to the else branch.
 */
package com.obvavan.mobile.features.signOut.presentation

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.crashes.CrashReports
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.inroomdining.presentation.adapter.DiningAdapter
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.SurveyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserConversationCardRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.findReservation.domain.RecaptchaProvider
import com.obvavan.mobile.features.launch.GetUserIdUseCase
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.signUp.domain.SignUpUseCase
import com.obvavan.mobile.features.signUp.presentation.SignUpFsViewModel
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobile.features.survey.domain.SurveyManagerImpl
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetViewModel
import com.obvavan.mobile.fragments.domain.MakeReservationParamsProvider
import com.obvavan.mobile.fragments.domain.ResidenceWebParamsProvider
import com.obvavan.mobile.fragments.domain.WebProfileParamsProvider
import com.obvavan.mobile.fragments.globalSettings.VersionText
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsViewModel
import com.obvavan.mobile.kmp.features.axp.repository.BrandStayReasonsMapper
import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import com.obvavan.mobile.kmp.features.bff.mapper.ArrivalChecklistMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtIRDMapper
import com.obvavan.mobile.kmp.features.bff.usecase.CreateProfileUseCase
import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRequestMapper
import com.obvavan.mobile.kmp.features.mcm.api.McmApi
import com.obvavan.mobile.kmp.features.mcm.mapper.HomeConfigurableCardMapper
import com.obvavan.mobile.kmp.features.mcm.repository.DefaultMcmContentRepository
import com.obvavan.mobile.kmp.features.mcm.repository.IntroCardMapper
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCache
import com.obvavan.mobile.kmp.features.slr.api.SeamlessReservationApi
import com.obvavan.mobile.kmp.features.slr.repository.DefaultSeamlessReservationRepository
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesVisibilityManager
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import com.obvavan.mobile.viewmodels.dining.DiningViewModel
import com.obvavan.mobile.viewmodels.hotelInfo.HotelInfoViewModel
import com.pririmex.digital.Pririmex
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import io.github.aakira.napier.Napier
import io.ktor.client.request.HttpRequestBuilder
import kotlin.random.Random
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The three top-level lambdas are created once and reused by ids 14, 15 and 17, so every
 * invocation runs the same lambda object.
 */
private val mockedBookingQueryText: @Composable () -> Unit = { Text("mocked booking query") }

private val tokenValueText: @Composable () -> Unit = { Text("Token value") }

private val versionTextContent: @Composable () -> Unit = { VersionText() }

// Composable lambdas are compiled to (Composer, Int) -> Unit, so they can be run with an explicit composer.
@Suppress("UNCHECKED_CAST")
private fun (@Composable () -> Unit).invokeWith(composer: Composer, changed: Int) {
    (this as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Koin definitions, composable content and retry callbacks, selected by [id].
 */
class KoinDefinitionDispatcher : (Any?, Any?) -> Any {
    @JvmField
    val id: Int

    /**
     * marker is never read and only id is stored, so two instances with the same id behave the
     * same whatever marker they were given.
     */
    constructor(marker: Byte, id: Int) {
        this.id = id
    }

    // Always selects the global settings content.
    constructor(ignored: Int) {
        id = 17
    }

    /**
     * The return type is Any: Koin cases return the built object, composable cases and id 20
     * return Unit, and id 19 returns a Long. An argument of the wrong type fails with a
     * ClassCastException at its cast, before any dependency lookup runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (id) {
            0 -> {
                // Scope.get throws when no definition matches, so each Koin case needs every type
                // it lists to be registered. The lookups run again on each call; whether the
                // results are shared instances depends on how those types were registered.
                val scope = p1 as Scope
                val context = scope.get<Context>()
                val userRepository = scope.get<UserRepository>()
                val reservationRepository = scope.get<ReservationRepository>()
                val cacheRepository = scope.get<CacheRepository>()
                val analyticsManager = scope.get<AnalyticsManager>()
                val crashReports = scope.get<CrashReports>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                val encryptedSharedPrefManager = scope.get<EncryptedSharedPrefManager>()
                val inRoomDiningRepository = scope.get<InRoomDiningRepository>()
                val userConversationCardRepository = scope.get<UserConversationCardRepository>()
                val surveyRepository = scope.get<SurveyRepository>()
                val authTokenStorage = scope.get<AuthTokenStorage>()
                val visibilityManager = scope.get<CompleteProfilePreferencesVisibilityManager>()
                val getCachedStayOverviewUseCase = scope.get<GetCachedStayOverviewUseCase>()
                // Id 1 asks the scope for a SignOutUseCase, which is the type this case builds, so
                // that registration must exist before the view model can be resolved.
                SignOutUseCase(
                    context, userRepository, reservationRepository, cacheRepository, analyticsManager,
                    crashReports, schedulersProvider, encryptedSharedPrefManager, inRoomDiningRepository,
                    userConversationCardRepository, surveyRepository, authTokenStorage, visibilityManager,
                    getCachedStayOverviewUseCase
                )
            }
            1 -> {
                val scope = p1 as Scope
                val logger = scope.get<Logger>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                val signOutUseCase = scope.get<SignOutUseCase>()
                SignOutFsViewModel(logger, schedulersProvider, signOutUseCase)
            }
            2 -> {
                val scope = p1 as Scope
                val logger = scope.get<Logger>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                val isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>()
                SignUpFsViewModel(logger, schedulersProvider, isUserSignedInUseCase)
            }
            3 -> {
                val scope = p1 as Scope
                val mobileApiService = scope.get<MobileApiService>()
                val recaptchaProvider = scope.get<RecaptchaProvider>()
                val createProfileUseCase = scope.get<CreateProfileUseCase>()
                SignUpUseCase(mobileApiService, recaptchaProvider, createProfileUseCase)
            }
            // Both arguments are ignored and the library's shared instance is returned. Id 5 then
            // obtains the same type from the scope.
            4 -> Pririmex.instance()
            5 -> {
                val scope = p1 as Scope
                val pririmex = scope.get<Pririmex>()
                val analyticsManager = scope.get<AnalyticsManager>()
                val settingsRepository = scope.get<SettingsRepository>()
                val getUserIdUseCase = scope.get<GetUserIdUseCase>()
                val logger = scope.get<Logger>()
                // This builds the concrete SurveyManagerImpl, but id 6 asks the scope for the
                // SurveyManager interface. The registration must therefore bind that interface
                // type for the lookup in id 6 to succeed.
                SurveyManagerImpl(pririmex, analyticsManager, settingsRepository, getUserIdUseCase, logger)
            }
            6 -> {
                val scope = p1 as Scope
                val generalSurveyUseCase = scope.get<GeneralSurveyUseCase>()
                val surveyManager = scope.get<SurveyManager>()
                val settingsRepository = scope.get<SettingsRepository>()
                CanDisplaySurveyUseCase(generalSurveyUseCase, surveyManager, settingsRepository)
            }
            7 -> {
                val scope = p1 as Scope
                val isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>()
                val surveyRepository = scope.get<SurveyRepository>()
                val settingsRepository = scope.get<SettingsRepository>()
                // Id 6 resolves GeneralSurveyUseCase from the scope, and this case is one way to
                // supply it.
                GeneralSurveyUseCase(isUserSignedInUseCase, surveyRepository, settingsRepository)
            }
            8 -> {
                val scope = p1 as Scope
                val analyticsManager = scope.get<AnalyticsManager>()
                SurveyBottomSheetViewModel(analyticsManager)
            }
            9 -> {
                val scope = p1 as Scope
                val inRoomDiningRepository = scope.get<InRoomDiningRepository>()
                val propertyRepository = scope.get<PropertyRepository>()
                val getDomainStaysByPropertyUseCase = scope.get<GetDomainStaysByPropertyUseCase>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                val textRepository = scope.get<TextRepository>()
                val logger = scope.get<Logger>()
                val getDomainPropertyUseCase = scope.get<GetDomainPropertyUseCase>()
                val cacheRepository = scope.get<CacheRepository>()
                val isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>()
                val reservationRepository = scope.get<ReservationRepository>()
                // The last argument is resolved by the qualifier name rather than by type alone.
                // Its type is inferred from the constructor parameter, so the qualified definition
                // must have exactly that type or the lookup fails.
                DiningViewModel(
                    inRoomDiningRepository, propertyRepository, getDomainStaysByPropertyUseCase,
                    schedulersProvider, textRepository, logger, getDomainPropertyUseCase, cacheRepository,
                    isUserSignedInUseCase, reservationRepository, scope.get(named("OBSERVABLE_CONTENT_UPDATED"))
                )
            }
            // This case takes no dependencies and ignores both arguments; a new adapter is built
            // on each call.
            10 -> DiningAdapter()
            11 -> {
                val scope = p1 as Scope
                val mobileApiService = scope.get<MobileApiService>()
                val cacheRepository = scope.get<CacheRepository>()
                val languageRepository = scope.get<LanguageRepository>()
                val eventsTracker = scope.get<EventsTracker>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                WebProfileParamsProvider(
                    mobileApiService, cacheRepository, languageRepository, eventsTracker, schedulersProvider
                )
            }
            12 -> {
                val scope = p1 as Scope
                val mobileApiService = scope.get<MobileApiService>()
                val cacheRepository = scope.get<CacheRepository>()
                val languageRepository = scope.get<LanguageRepository>()
                val eventsTracker = scope.get<EventsTracker>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                // This case resolves the same five dependencies as id 11 but builds a different
                // class; id 13 resolves the same set without EventsTracker.
                MakeReservationParamsProvider(
                    mobileApiService, cacheRepository, languageRepository, eventsTracker, schedulersProvider
                )
            }
            13 -> {
                val scope = p1 as Scope
                val mobileApiService = scope.get<MobileApiService>()
                val cacheRepository = scope.get<CacheRepository>()
                val languageRepository = scope.get<LanguageRepository>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                ResidenceWebParamsProvider(mobileApiService, cacheRepository, languageRepository, schedulersProvider)
            }
            14 -> {
                val composer = p1 as Composer
                // The group is skipped only when the low two bits of the changed mask equal 2 and
                // the composer reports skipping; otherwise the text is emitted with changed 0. For
                // example, p2 = 6 gives 6 and 3 = 2, so the content is skipped while skipping,
                // whereas p2 = 1 gives 1 and the content always runs.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    mockedBookingQueryText.invokeWith(composer, 0)
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                // This is the same skip rule as id 14, applied to the token label.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    tokenValueText.invokeWith(composer, 0)
                }
                Unit
            }
            16 -> {
                val scope = p1 as Scope
                val cacheRepository = scope.get<CacheRepository>()
                val encryptedSharedPrefManager = scope.get<EncryptedSharedPrefManager>()
                val authTokenStorage = scope.get<AuthTokenStorage>()
                val recaptchaProvider = scope.get<RecaptchaProvider>()
                val settingsRepository = scope.get<SettingsRepository>()
                GlobalSettingsViewModel(
                    cacheRepository, encryptedSharedPrefManager, authTokenStorage, recaptchaProvider, settingsRepository
                )
            }
            17 -> {
                val composer = p1 as Composer
                // Unlike ids 14 and 15, this case has no skip check, and it passes changed 1 to
                // the content. The cast of p2 only checks its type; the value itself is never
                // used.
                p2 as Int
                // Forced recomposition of the version text.
                versionTextContent.invokeWith(composer, 1)
                Unit
            }
            // This view model takes no dependencies and ignores both arguments.
            18 -> HotelInfoViewModel()
            // p1 is unused, and the result is a delay in milliseconds returned as a Long.
            19 -> {
                // Exponential backoff capped at 10 s, plus up to 20 % jitter.
                val retry = p2 as Int
                // The base delay doubles with each retry and is capped. Retry 1 gives 1 shl 0 = 1,
                // so 1000 ms; retry 3 gives 4000 ms; retry 4 gives 8000 ms; retry 5 gives 16000
                // ms, capped to 10000. The next line adds Random.nextDouble() times 20 % of the
                // base, then truncates, so retry 5 yields a value from 10000 up to 11999 ms.
                val delay = minOf((1 shl (retry - 1)) * 1000L, 10000L).toDouble()
                (Random.nextDouble() * (0.2 * delay) + delay).toLong()
            }
            // p1 is unused. The request URL is logged at debug level through Napier, and Unit is
            // returned.
            20 -> {
                val request = p2 as HttpRequestBuilder
                Napier.d("Retrying request: " + request.url)
                Unit
            }
            21 -> {
                val scope = p1 as Scope
                val context = scope.androidContext()
                // The master key uses the AES256_GCM scheme and is built from androidContext(),
                // which throws if no Android context was registered with Koin. Id 0, by contrast,
                // resolves Context through get().
                val masterKey = MasterKey.Builder(scope.androidContext(), "_androidx_security_master_key_")
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
                // Preference keys are encrypted with AES256_SIV, which is deterministic, so the
                // same key name always maps to the same stored entry; values use AES256_GCM.
                // create declares GeneralSecurityException and IOException, and either one
                // propagates out of invoke.
                EncryptedSharedPreferences.create(
                    context,
                    "android_secret_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
            22 -> {
                val scope = p1 as Scope
                val preferences = scope.get<SharedPreferences>()
                // This wraps whatever SharedPreferences the scope resolves, which id 21 can
                // supply, as a Settings object. Id 28 then requires that Settings type.
                SharedPreferencesSettings(preferences)
            }
            // Ids 23 to 27 need no dependencies and ignore both arguments.
            23 -> BrandStayReasonsMapper()
            24 -> LegacyBffRequestMapper()
            // There are no parentheses here, so this returns the same object reference on every
            // call instead of building a new instance.
            25 -> AncillaryProductResponseMapper
            26 -> YachtIRDMapper()
            27 -> ArrivalChecklistMapper()
            28 -> {
                val scope = p1 as Scope
                val mcmApi = scope.get<McmApi>()
                val localizationsCache = scope.get<LocalizationsCache>()
                val settings = scope.get<Settings>()
                val homeConfigurableCardMapper = scope.get<HomeConfigurableCardMapper>()
                val introCardMapper = scope.get<IntroCardMapper>()
                // The Settings passed here is resolved by type, so it is whatever the scope binds
                // to Settings, for example the wrapper built by id 22.
                DefaultMcmContentRepository(mcmApi, localizationsCache, settings, homeConfigurableCardMapper, introCardMapper)
            }
            else -> {
                // This branch catches every id outside 0–28, including negative ones. An
                // unexpected id therefore still builds this repository, and it fails only if p1 is
                // not a Scope or if the API lookup fails.
                val scope = p1 as Scope
                val seamlessReservationApi = scope.get<SeamlessReservationApi>()
                DefaultSeamlessReservationRepository(seamlessReservationApi)
            }
        }
    }
}
