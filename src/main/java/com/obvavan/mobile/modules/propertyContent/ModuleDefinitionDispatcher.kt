package com.obvavan.mobile.modules.propertyContent

import android.content.Context

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.features.home.domain.RefreshReservationsUseCase
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetHomeOverviewUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetIntroCardUseCase
import com.obvavan.mobile.modules.propertyContent.bulletedList.BulletedListAdapter
import com.obvavan.mobile.redesign.activityDetails.domain.ActivityDetailsHtmlParser
import com.obvavan.mobile.redesign.activityDetails.domain.ActivityDetailsUiMapper
import com.obvavan.mobile.redesign.activityDetails.domain.DefaultActivityDetailsHtmlParser
import com.obvavan.mobile.redesign.activityDetails.domain.ResolveActivityDetailsUseCase
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesViewModel
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesVisibilityManager
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetMenuViewModel
import com.obvavan.mobile.redesign.bottomSheet.domain.GetHomeBottomSheetContent
import com.obvavan.mobile.redesign.bottomSheet.domain.HomeBottomSheetUiMapper
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageKt
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobile.redesign.home.IntroCardConfigMapper
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenBackgroundImagesUseCase
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenUIContentFromBffUseCase
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenUIContentUseCase
import com.obvavan.mobile.redesign.home.domain.HomeScreenContentUseCaseFactory
import com.obvavan.mobile.redesign.home.domain.HomeUiMapper
import com.obvavan.mobile.redesign.home.mapper.StayPreviewMapper
import com.obvavan.mobile.redesign.home.v2.domain.HomeScreenUiConverter
import com.obvavan.mobile.redesign.home.v2.domain.LoadHomeContentUseCase
import com.obvavan.mobile.redesign.home.v2.domain.StayMediaUiMapper
import com.obvavan.mobile.redesign.home.v2.navigation.HomeNavigationCoordinator
import com.obvavan.mobile.redesign.home.v2.presentation.HomeViewModelV2
import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import com.obvavan.mobile.redesign.onboarding.domain.OnboardingVisibilityManager
import com.obvavan.mobile.redesign.settings.ThemeManager
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.AppLifecycleObserver
import com.obvavan.mobileapp.R

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared body for Koin definitions and a few small composable lambdas; [index] selects which one runs.
 */
class ModuleDefinitionDispatcher(marker: Byte, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    // The argument is ignored; this overload always selects the reserve table recomposition.
    constructor(ignored: Int) : this(0, 8)

    @Suppress("KotlinConstantConditions")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = when (index) {
        // Definition cases cast p1 to Scope and p2 to ParametersHolder before building anything.
        // Passing another pair, such as the Composer and Int used by cases 5 to 8, fails here with
        // a ClassCastException.
        0 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Cases 0, 1 and 20 take no dependencies, so building them never reads scope or
            // holder.
            BulletedListAdapter()
        }
        1 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            DefaultActivityDetailsHtmlParser()
        }
        2 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Requests the ActivityDetailsHtmlParser type. Case 1 builds the
            // DefaultActivityDetailsHtmlParser class.
            ActivityDetailsUiMapper(
                textProvider = p1.b(null, McmString::class, null) as McmString,
                htmlParser = p1.b(null, ActivityDetailsHtmlParser::class, null) as ActivityDetailsHtmlParser
            )
        }
        3 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Takes ItineraryContentRepository and ItineraryRepository as two separate
            // dependencies, together with the property repository, arrival mapper and logger.
            ResolveActivityDetailsUseCase(
                itineraryContentRepository = p1.b(null, ItineraryContentRepository::class, null) as ItineraryContentRepository,
                itineraryRepository = p1.b(null, ItineraryRepository::class, null) as ItineraryRepository,
                propertyRepository = p1.b(null, PropertyRepository::class, null) as PropertyRepository,
                seamlessArrivalMapper = p1.b(null, SeamlessArrivalMapper::class, null) as SeamlessArrivalMapper,
                logger = p1.b(null, Logger::class, null) as Logger
            )
        }
        4 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // This is the only case that reads from holder rather than scope. It passes 0 and
            // ActivityDetailsArguments::class, so whoever creates this view model must supply the
            // arguments.
            ActivityDetailsViewModel(
                args = p2.a(0, ActivityDetailsArguments::class) as ActivityDetailsArguments,
                resolveActivityDetails = p1.b(null, ResolveActivityDetailsUseCase::class, null) as ResolveActivityDetailsUseCase,
                uiMapper = p1.b(null, ActivityDetailsUiMapper::class, null) as ActivityDetailsUiMapper
            )
        }
        // Cases 5 to 8 expect p1 to be a Composer and p2 to be an Int. The first three also cast
        // the Composer to ComposerImpl, so any other Composer implementation throws a
        // ClassCastException.
        5 -> {
            val composer = p1 as Composer
            val resource = p2 as Int
            // Kotlin's infix "and" binds tighter than "!=", so this reads (resource and 3) != 2.
            // For resource 0, 1 or 3 the icon is always emitted. For resource 2 (binary 10) the
            // result depends on composer.B(). When the whole condition is false, P() is called
            // instead of emitting anything.
            val notSkipping = resource and 3 != 2 || !(composer as ComposerImpl).B()
            if (notSkipping) IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_close_white, composer, 0),
                "close",
                null,
                0L,
                composer,
                48,
                12
            ) else (composer as ComposerImpl).P()
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val resource = p2 as Int
            // Same flag test as case 5. Only a low-bit value of exactly 2 lets composer.B()
            // decide.
            val notSkipping = resource and 3 != 2 || !(composer as ComposerImpl).B()
            if (notSkipping) IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_close_black, composer, 0),
                "closeButton",
                SizeKt.m(Modifier.Companion, 24f),
                FSTheme.getCustomColorsPalette(composer).primary.icon,
                composer,
                432,
                0
            ) else (composer as ComposerImpl).P()
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val resource = p2 as Int
            // Same flag test as case 5. This case draws the black close drawable through
            // VectorResources_androidKt rather than PainterResources_androidKt, and tints it from
            // the secondary palette instead of the primary one.
            val notSkipping = resource and 3 != 2 || !(composer as ComposerImpl).B()
            if (notSkipping) IconKt.b(
                VectorResources_androidKt.b(R.drawable.ic_close_black, composer, 6),
                "Close",
                null,
                FSTheme.getCustomColorsPalette(composer).secondary.icon,
                composer,
                48,
                4
            ) else (composer as ComposerImpl).P()
            Unit
        }
        8 -> {
            val composer = p1 as Composer
            val resource = p2 as Int
            // Unlike cases 5 to 7, there is no flag test here. resource is cast but never read, so
            // ReserveTablePageContent runs on every call. This is the case the secondary
            // constructor selects.
            ReserveTablePageKt.ReserveTablePageContent(RecomposeScopeImplKt.a(1), composer)
            Unit
        }
        9 -> {
            val first = p1 as String
            val second = p2 as String
            Unit
        }
        10 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Cases 10 and 11 share most of their dependencies. Only this case uses
            // GetIntroCardUseCase and IntroCardConfigMapper (case 15).
            GetHomeScreenUIContentUseCase(
                getHomeConfigurableCardsUseCase = p1.b(null, GetHomeConfigurableCardsUseCase::class, null) as GetHomeConfigurableCardsUseCase,
                getCurrentLanguageUseCase = p1.b(null, GetCurrentLanguageUseCase::class, null) as GetCurrentLanguageUseCase,
                getIntroCardUseCase = p1.b(null, GetIntroCardUseCase::class, null) as GetIntroCardUseCase,
                getDomainUserUseCase = p1.b(null, GetDomainUserUseCase::class, null) as GetDomainUserUseCase,
                getReservationUseCase = p1.b(null, GetReservationUseCase::class, null) as GetReservationUseCase,
                getOwnedPropertiesUseCase = p1.b(null, GetOwnedPropertiesUseCase::class, null) as GetOwnedPropertiesUseCase,
                introCardConfigMapper = p1.b(null, IntroCardConfigMapper::class, null) as IntroCardConfigMapper,
                fsMobileKeyManager = p1.b(null, FSMobileKeyManager::class, null) as FSMobileKeyManager,
                refreshReservationsUseCase = p1.b(null, RefreshReservationsUseCase::class, null) as RefreshReservationsUseCase,
                getDomainReservationsByPropertyUseCase = p1.b(null, GetDomainReservationsByPropertyUseCase::class, null) as GetDomainReservationsByPropertyUseCase,
                getHomeScreenBackgroundImagesUseCase = p1.b(null, GetHomeScreenBackgroundImagesUseCase::class, null) as GetHomeScreenBackgroundImagesUseCase
            )
        }
        11 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Only this case uses GetHomeOverviewUseCase and StayPreviewMapper (case 12).
            // getReservationsUseCase receives GetDomainReservationsByPropertyUseCase, while
            // getReservationUseCase receives GetReservationUseCase. The two parameter names differ
            // by a single letter.
            GetHomeScreenUIContentFromBffUseCase(
                getHomeOverviewUseCase = p1.b(null, GetHomeOverviewUseCase::class, null) as GetHomeOverviewUseCase,
                homeConfigurableCardsUseCase = p1.b(null, GetHomeConfigurableCardsUseCase::class, null) as GetHomeConfigurableCardsUseCase,
                stayPreviewMapper = p1.b(null, StayPreviewMapper::class, null) as StayPreviewMapper,
                getCurrentLanguageUseCase = p1.b(null, GetCurrentLanguageUseCase::class, null) as GetCurrentLanguageUseCase,
                getDomainUserUseCase = p1.b(null, GetDomainUserUseCase::class, null) as GetDomainUserUseCase,
                getOwnedPropertiesUseCase = p1.b(null, GetOwnedPropertiesUseCase::class, null) as GetOwnedPropertiesUseCase,
                getReservationsUseCase = p1.b(null, GetDomainReservationsByPropertyUseCase::class, null) as GetDomainReservationsByPropertyUseCase,
                getReservationUseCase = p1.b(null, GetReservationUseCase::class, null) as GetReservationUseCase,
                refreshReservationsUseCase = p1.b(null, RefreshReservationsUseCase::class, null) as RefreshReservationsUseCase,
                fsMobileKeyManager = p1.b(null, FSMobileKeyManager::class, null) as FSMobileKeyManager,
                getHomeScreenBackgroundImagesUseCase = p1.b(null, GetHomeScreenBackgroundImagesUseCase::class, null) as GetHomeScreenBackgroundImagesUseCase
            )
        }
        12 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // StayPreviewMapper is used by case 11.
            StayPreviewMapper(
                formatter = p1.b(null, DateTimeFormatter::class, null) as DateTimeFormatter,
                fsMobileKeyManager = p1.b(null, FSMobileKeyManager::class, null) as FSMobileKeyManager,
                textRepository = p1.b(null, TextRepository::class, null) as TextRepository
            )
        }
        13 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // GetHomeScreenBackgroundImagesUseCase is requested by cases 10, 11 and 28. Its only
            // input is SettingsRepository.
            GetHomeScreenBackgroundImagesUseCase(settingsRepository = p1.b(null, SettingsRepository::class, null) as SettingsRepository)
        }
        14 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            HomeBottomSheetUiMapper(
                textRepository = p1.b(null, TextRepository::class, null) as TextRepository,
                encryptedSharedPrefManager = p1.b(null, EncryptedSharedPrefManager::class, null) as EncryptedSharedPrefManager
            )
        }
        15 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // IntroCardConfigMapper feeds only case 10.
            IntroCardConfigMapper(
                textRepository = p1.b(null, TextRepository::class, null) as TextRepository,
                cacheRepository = p1.b(null, CacheRepository::class, null) as CacheRepository
            )
        }
        16 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // braceletUi receives the HomeBottomSheetUiMapper built by case 14. Its other content
            // comes from GetHomeBottomSheetContent (case 17).
            HomeBottomSheetMenuViewModel(
                getHomeBottomSheetContent = p1.b(null, GetHomeBottomSheetContent::class, null) as GetHomeBottomSheetContent,
                inRoomDiningRepository = p1.b(null, InRoomDiningRepository::class, null) as InRoomDiningRepository,
                braceletUi = p1.b(null, HomeBottomSheetUiMapper::class, null) as HomeBottomSheetUiMapper,
                analyticsManager = p1.b(null, AnalyticsManager::class, null) as AnalyticsManager,
                getCurrentLanguageUseCase = p1.b(null, GetCurrentLanguageUseCase::class, null) as GetCurrentLanguageUseCase
            )
        }
        17 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            GetHomeBottomSheetContent(
                getOwnedPropertiesUseCase = p1.b(null, GetOwnedPropertiesUseCase::class, null) as GetOwnedPropertiesUseCase,
                getDomainUserUseCase = p1.b(null, GetDomainUserUseCase::class, null) as GetDomainUserUseCase,
                getBurgerMenuUseCase = p1.b(null, GetBurgerMenuUseCase::class, null) as GetBurgerMenuUseCase,
                getReservationsUseCase = p1.b(null, GetDomainReservationsByPropertyUseCase::class, null) as GetDomainReservationsByPropertyUseCase,
                settingsRepository = p1.b(null, SettingsRepository::class, null) as SettingsRepository
            )
        }
        18 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // HomeUiMapper is passed to HomeViewModel in case 22.
            HomeUiMapper(textRepository = p1.b(null, TextRepository::class, null) as TextRepository)
        }
        19 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // OnboardingVisibilityManager is passed to HomeViewModel in case 22.
            OnboardingVisibilityManager(
                encryptedSharedPrefManager = p1.b(null, EncryptedSharedPrefManager::class, null) as EncryptedSharedPrefManager
            )
        }
        20 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            AppLifecycleObserver()
        }
        21 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Context is the only platform type requested anywhere in this dispatcher.
            CompleteProfilePreferencesVisibilityManager(context = p1.b(null, Context::class, null) as Context)
        }
        22 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Pulls in the results of cases 18, 19, 20, 21 and 24. Case 23 requests the same
            // CompleteProfilePreferencesVisibilityManager type.
            HomeViewModel(
                getHomeContentUseCaseFactory = p1.b(null, HomeScreenContentUseCaseFactory::class, null) as HomeScreenContentUseCaseFactory,
                getCurrentLanguageUseCase = p1.b(null, GetCurrentLanguageUseCase::class, null) as GetCurrentLanguageUseCase,
                inRoomDiningRepository = p1.b(null, InRoomDiningRepository::class, null) as InRoomDiningRepository,
                homeUiMapper = p1.b(null, HomeUiMapper::class, null) as HomeUiMapper,
                onboardingVisibilityManager = p1.b(null, OnboardingVisibilityManager::class, null) as OnboardingVisibilityManager,
                completeProfilePreferencesVisibilityManager = p1.b(null, CompleteProfilePreferencesVisibilityManager::class, null) as CompleteProfilePreferencesVisibilityManager,
                analyticsManager = p1.b(null, AnalyticsManager::class, null) as AnalyticsManager,
                themeManager = p1.b(null, ThemeManager::class, null) as ThemeManager,
                canDisplaySurveyUseCase = p1.b(null, CanDisplaySurveyUseCase::class, null) as CanDisplaySurveyUseCase,
                surveyEmbeddedDataMapper = p1.b(null, SurveyEmbeddedDataMapper::class, null) as SurveyEmbeddedDataMapper,
                appLifecycleObserver = p1.b(null, AppLifecycleObserver::class, null) as AppLifecycleObserver,
                dateTimeFormatter = p1.b(null, DateTimeFormatter::class, null) as DateTimeFormatter,
                videoState = p1.b(null, VideoState::class, null) as VideoState,
                signOutUseCase = p1.b(null, SignOutUseCase::class, null) as SignOutUseCase,
                isUserSignedInUseCase = p1.b(null, IsUserSignedInUseCase::class, null) as IsUserSignedInUseCase
            )
        }
        23 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            CompleteProfilePreferencesViewModel(
                settingsRepository = p1.b(null, SettingsRepository::class, null) as SettingsRepository,
                textRepository = p1.b(null, TextRepository::class, null) as TextRepository,
                analyticsManager = p1.b(null, AnalyticsManager::class, null) as AnalyticsManager,
                visibilityManager = p1.b(null, CompleteProfilePreferencesVisibilityManager::class, null) as CompleteProfilePreferencesVisibilityManager
            )
        }
        24 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // The factory is given both home content use cases (cases 10 and 11) together with
            // EncryptedSharedPrefManager. Building it therefore requires both of those use cases
            // to be buildable.
            HomeScreenContentUseCaseFactory(
                encryptedSharedPrefManager = p1.b(null, EncryptedSharedPrefManager::class, null) as EncryptedSharedPrefManager,
                getHomeScreenUIContentUseCase = p1.b(null, GetHomeScreenUIContentUseCase::class, null) as GetHomeScreenUIContentUseCase,
                getHomeScreenUIContentFromBffUseCase = p1.b(null, GetHomeScreenUIContentFromBffUseCase::class, null) as GetHomeScreenUIContentFromBffUseCase
            )
        }
        25 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Passes HomeViewModel::class to scope along with the other arguments. A HomeViewModel
            // (case 22) has to be available from the same scope this coordinator is created in.
            HomeNavigationCoordinator(
                navigation = p1.b(null, Navigation::class, null) as Navigation,
                alertController = p1.b(null, AlertController::class, null) as AlertController,
                settingsRepository = p1.b(null, SettingsRepository::class, null) as SettingsRepository,
                homeViewModel = p1.b(null, HomeViewModel::class, null) as HomeViewModel
            )
        }
        26 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Depends on LoadHomeContentUseCase (case 28) rather than on the factory used by
            // HomeViewModel. It also takes StayMediaState and VideoState.
            HomeViewModelV2(
                loadHomeContentUseCase = p1.b(null, LoadHomeContentUseCase::class, null) as LoadHomeContentUseCase,
                videoState = p1.b(null, VideoState::class, null) as VideoState,
                analyticsManager = p1.b(null, AnalyticsManager::class, null) as AnalyticsManager,
                stayMediaState = p1.b(null, StayMediaState::class, null) as StayMediaState,
                getCurrentLanguageUseCase = p1.b(null, GetCurrentLanguageUseCase::class, null) as GetCurrentLanguageUseCase,
                getDomainReservationUseCase = p1.b(null, GetReservationUseCase::class, null) as GetReservationUseCase
            )
        }
        27 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Its single dependency is passed positionally rather than by name, unlike the other
            // use cases here.
            GetCachedStayOverviewUseCase(p1.b(null, GetHomeOverviewUseCase::class, null) as GetHomeOverviewUseCase)
        }
        28 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Needs GetCachedStayOverviewUseCase (case 27) and HomeScreenUiConverter (the else
            // branch), as well as TextRepository, SettingsRepository and Logger.
            LoadHomeContentUseCase(
                getCachedStayOverviewUseCase = p1.b(null, GetCachedStayOverviewUseCase::class, null) as GetCachedStayOverviewUseCase,
                getConfigurableCardsUseCase = p1.b(null, GetHomeConfigurableCardsUseCase::class, null) as GetHomeConfigurableCardsUseCase,
                getCurrentLanguageUseCase = p1.b(null, GetCurrentLanguageUseCase::class, null) as GetCurrentLanguageUseCase,
                getDomainUserUseCase = p1.b(null, GetDomainUserUseCase::class, null) as GetDomainUserUseCase,
                getReservationUseCase = p1.b(null, GetReservationUseCase::class, null) as GetReservationUseCase,
                getOwnedPropertiesUseCase = p1.b(null, GetOwnedPropertiesUseCase::class, null) as GetOwnedPropertiesUseCase,
                fsMobileKeyManager = p1.b(null, FSMobileKeyManager::class, null) as FSMobileKeyManager,
                getHomeScreenBackgroundImagesUseCase = p1.b(null, GetHomeScreenBackgroundImagesUseCase::class, null) as GetHomeScreenBackgroundImagesUseCase,
                textRepository = p1.b(null, TextRepository::class, null) as TextRepository,
                settingsRepository = p1.b(null, SettingsRepository::class, null) as SettingsRepository,
                homeScreenUiConverter = p1.b(null, HomeScreenUiConverter::class, null) as HomeScreenUiConverter,
                logger = p1.b(null, Logger::class, null) as Logger
            )
        }
        else -> {
            // Every index outside 0..28, including negative ones, lands here. A mistyped index
            // therefore builds a HomeScreenUiConverter instead of failing, as long as the Scope
            // and ParametersHolder casts succeed.
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            HomeScreenUiConverter(
                surveyEmbeddedDataMapper = p1.b(null, SurveyEmbeddedDataMapper::class, null) as SurveyEmbeddedDataMapper,
                dateTimeFormatter = p1.b(null, DateTimeFormatter::class, null) as DateTimeFormatter,
                stayMediaUiMapper = p1.b(null, StayMediaUiMapper::class, null) as StayMediaUiMapper
            )
        }
    }
}
