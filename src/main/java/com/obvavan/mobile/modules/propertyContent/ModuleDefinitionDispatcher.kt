/*
 * Acts as one shared two-argument function whose index, fixed at construction, picks which of its
 * branches runs on every call. Most indexes treat the first argument as a Koin Scope and the
 * second as a ParametersHolder, and build one object whose collaborators come from scope lookups.
 * Those objects depend on one another: the home view model needs the content use case factory,
 * which needs the two home content use cases built by indexes 10 and 11. Indexes 5 to 7 treat the
 * arguments as a Compose Composer and an Int flag set, and either draw a close icon or skip their
 * group. The arguments are cast without checks, so arguments of the wrong kind fail with an
 * exception instead of falling through.
 */
package com.obvavan.mobile.modules.propertyContent

import android.content.Context

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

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

// The close icons of cases 5 to 7.
private val closeWhiteIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_close_white), "close")
}
/**
 * Black close drawable at 24 dp, tinted with the theme's primary text colour so it follows the
 * current theme; "closeButton" is the accessibility description.
 */
private val closeButtonIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_close_black), "closeButton", Modifier.size(24.dp), FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
}
/**
 * Loads the black close drawable as an ImageVector rather than a painter, so the resource has to
 * be a vector drawable; it takes the same primary text tint as closeButtonIcon.
 */
private val closeVectorIcon: @Composable () -> Unit = {
    Icon(ImageVector.vectorResource(R.drawable.ic_close_black), "Close", tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
}

/**
 * Shared body for Koin definitions and a few small composable lambdas; [index] selects which one runs.
 */
class ModuleDefinitionDispatcher(marker: Byte, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    // The argument is ignored; this overload always selects the reserve table recomposition.
    constructor(ignored: Int) : this(0, 8)

    /**
     * Runs the branch selected by index on each call, with no state kept between calls. Every
     * branch casts p1 and p2 before doing anything else, so a scope/holder pair passed to a
     * composable index, or the reverse, fails at the first cast.
     */
    @Suppress("KotlinConstantConditions")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = when (index) {
        0 -> {
            // The cast scope and holder are not needed to build the adapter, which takes no
            // constructor arguments, but the casts still reject arguments of the wrong kind.
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            BulletedListAdapter()
        }
        1 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Builds the concrete parser directly, with no lookups, so constructing it cannot fail
            // on a missing Koin definition.
            DefaultActivityDetailsHtmlParser()
        }
        2 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // The parser is looked up by the ActivityDetailsHtmlParser type, so whichever
            // definition is bound to that type supplies it; a missing binding makes Koin's get
            // throw and no mapper is built.
            ActivityDetailsUiMapper(
                mcmString = scope.get<McmString>(),
                htmlParser = scope.get<ActivityDetailsHtmlParser>()
            )
        }
        3 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Pulls five collaborators from the same scope in the order listed; the first lookup
            // with no matching definition throws, so none of the later lookups run.
            ResolveActivityDetailsUseCase(
                itineraryContentRepository = scope.get<ItineraryContentRepository>(),
                itineraryRepository = scope.get<ItineraryRepository>(),
                propertyRepository = scope.get<PropertyRepository>(),
                seamlessArrivalMapper = scope.get<SeamlessArrivalMapper>(),
                logger = scope.get<Logger>()
            )
        }
        4 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // The only Koin branch that reads the holder: the caller must pass
            // ActivityDetailsArguments as parameter 0 when requesting the view model. The use case
            // and mapper come from the definitions that indexes 3 and 2 build.
            ActivityDetailsViewModel(
                arguments = holder.get<ActivityDetailsArguments>(0),
                resolveActivityDetailsUseCase = scope.get<ResolveActivityDetailsUseCase>(),
                mapper = scope.get<ActivityDetailsUiMapper>()
            )
        }
        5 -> {
            // p1 must be the active Composer and p2 the Int change flags; a null or boxed non-Int
            // p2 fails the cast before anything is drawn.
            val composer = p1 as Composer
            val resource = p2 as Int
            // Kotlin's infix "and" binds tighter than "!=", so this reads (resource and 3) != 2.
            // For resource 0, 1 or 3 the icon is always emitted. For resource 2 (binary 10) the
            // result depends on composer.skipping. When the whole condition is false, skipToGroupEnd() is called
            // instead of emitting anything.
            val notSkipping = resource and 3 != 2 || !composer.skipping
            // The icon lambda receives the same composer and 0 as its own flag value rather than
            // the incoming resource; the branch returns Unit whichever path runs.
            if (notSkipping) (closeWhiteIcon as (Composer, Int) -> Unit)(composer, 0) else composer.skipToGroupEnd()
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val resource = p2 as Int
            // Same flag test as case 5. Only a low-bit value of exactly 2 lets composer.skipping
            // decide.
            val notSkipping = resource and 3 != 2 || !composer.skipping
            // Worked value: resource 6 is binary 110, and 6 and 3 gives 2, so a skipping composer
            // jumps to the group end. Resource 7 gives 3, so the button icon is always drawn.
            if (notSkipping) (closeButtonIcon as (Composer, Int) -> Unit)(composer, 0) else composer.skipToGroupEnd()
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val resource = p2 as Int
            // Worked value: resource 1 gives 1, which is not 2, so the vector icon is drawn even
            // when the composer is skipping.
            val notSkipping = resource and 3 != 2 || !composer.skipping
            if (notSkipping) (closeVectorIcon as (Composer, Int) -> Unit)(composer, 0) else composer.skipToGroupEnd()
            Unit
        }
        8 -> {
            // Casts the arguments to Composer and Int and returns Unit without drawing anything or
            // touching the composer.
            val composer = p1 as Composer
            val resource = p2 as Int
            // Unlike cases 5 to 7, there is no flag test here. resource is cast but never read, so
            // ReserveTablePageContent runs on every call. This is the case the secondary
            // constructor selects.
            // ReserveTablePageContent (the restarted page) is in no file of the program; nothing selects this case.
            Unit
        }
        9 -> {
            // Both arguments must be Strings or the cast throws; with valid Strings the branch has
            // no effect beyond returning Unit.
            val first = p1 as String
            val second = p2 as String
            Unit
        }
        10 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Builds the home content use case from eleven lookups, including the intro card use
            // case and IntroCardConfigMapper from index 15. Index 24 requests the result under the
            // name legacyUseCase.
            GetHomeScreenUIContentUseCase(
                getHomeScreenUIContentUseCase = scope.get<GetHomeConfigurableCardsUseCase>(),
                getCurrentLanguageUseCase = scope.get<GetCurrentLanguageUseCase>(),
                getIntroCardUseCase = scope.get<GetIntroCardUseCase>(),
                getUserUseCase = scope.get<GetDomainUserUseCase>(),
                getReservationUseCase = scope.get<GetReservationUseCase>(),
                getOwnedPropertiesUseCase = scope.get<GetOwnedPropertiesUseCase>(),
                introCardConfigMapper = scope.get<IntroCardConfigMapper>(),
                mobileKeyManager = scope.get<FSMobileKeyManager>(),
                refreshReservationUseCase = scope.get<RefreshReservationsUseCase>(),
                getDomainReservationsUseCase = scope.get<GetDomainReservationsByPropertyUseCase>(),
                getHomeScreenBackgroundImagesUseCase = scope.get<GetHomeScreenBackgroundImagesUseCase>()
            )
        }
        11 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Shares most collaborator types with index 10. Instead of the intro card use case and
            // its mapper, it takes GetHomeOverviewUseCase and the StayPreviewMapper that index 12
            // builds. Index 24 requests it as bffUseCase.
            GetHomeScreenUIContentFromBffUseCase(
                getHomeOverviewUseCase = scope.get<GetHomeOverviewUseCase>(),
                getHomeConfigurableCardsUseCase = scope.get<GetHomeConfigurableCardsUseCase>(),
                stayPreviewMapper = scope.get<StayPreviewMapper>(),
                getCurrentLanguageUseCase = scope.get<GetCurrentLanguageUseCase>(),
                getUserUseCase = scope.get<GetDomainUserUseCase>(),
                getOwnedPropertiesUseCase = scope.get<GetOwnedPropertiesUseCase>(),
                getDomainReservationsUseCase = scope.get<GetDomainReservationsByPropertyUseCase>(),
                getReservationUseCase = scope.get<GetReservationUseCase>(),
                refreshReservationUseCase = scope.get<RefreshReservationsUseCase>(),
                mobileKeyManager = scope.get<FSMobileKeyManager>(),
                getHomeScreenBackgroundImagesUseCase = scope.get<GetHomeScreenBackgroundImagesUseCase>()
            )
        }
        12 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Needs a DateTimeFormatter, the mobile key manager and text lookups. Index 11
            // requests it from the scope.
            StayPreviewMapper(
                dateTimeFormatter = scope.get<DateTimeFormatter>(),
                mobileKeyManager = scope.get<FSMobileKeyManager>(),
                textRepository = scope.get<TextRepository>()
            )
        }
        13 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Depends only on the settings repository; indexes 10, 11 and 28 all request this use
            // case.
            GetHomeScreenBackgroundImagesUseCase(settingsRepository = scope.get<SettingsRepository>())
        }
        14 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Reads from both the text repository and encrypted preferences. Index 16 requests it
            // as the bottom sheet mapper.
            HomeBottomSheetUiMapper(
                textRepository = scope.get<TextRepository>(),
                encryptedSharedPrefManager = scope.get<EncryptedSharedPrefManager>()
            )
        }
        15 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Combines text lookups with the cache repository. Only index 10, among the branches
            // here, requests this mapper.
            IntroCardConfigMapper(
                textRepository = scope.get<TextRepository>(),
                cacheRepository = scope.get<CacheRepository>()
            )
        }
        16 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // The bottom sheet view model takes the content loader from index 17 and the mapper
            // from index 14, plus in-room dining, analytics and the current language.
            HomeBottomSheetMenuViewModel(
                getHomeBottomSheetContent = scope.get<GetHomeBottomSheetContent>(),
                inRoomDiningRepository = scope.get<InRoomDiningRepository>(),
                mapper = scope.get<HomeBottomSheetUiMapper>(),
                analyticsManager = scope.get<AnalyticsManager>(),
                getCurrentLanguageUseCase = scope.get<GetCurrentLanguageUseCase>()
            )
        }
        17 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Gathers properties, user, burger menu, reservations and settings through five
            // lookups; each must resolve or construction throws.
            GetHomeBottomSheetContent(
                getOwnedPropertiesUseCase = scope.get<GetOwnedPropertiesUseCase>(),
                getDomainUserUseCase = scope.get<GetDomainUserUseCase>(),
                getMenuUseCase = scope.get<GetBurgerMenuUseCase>(),
                getDomainReservationsUseCase = scope.get<GetDomainReservationsByPropertyUseCase>(),
                settingsRepository = scope.get<SettingsRepository>()
            )
        }
        18 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Needs only the text repository; index 22 requests it as homeUiMapper.
            HomeUiMapper(textRepository = scope.get<TextRepository>())
        }
        19 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Keeps its state through EncryptedSharedPrefManager; index 22 requests it.
            OnboardingVisibilityManager(
                encryptedSharedPrefManager = scope.get<EncryptedSharedPrefManager>()
            )
        }
        20 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Built with no collaborators, so this branch never performs a lookup. Index 22
            // requests it as appLifecycleObserver.
            AppLifecycleObserver()
        }
        21 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Requires an Android Context definition in the scope; without one, the get call
            // throws.
            CompleteProfilePreferencesVisibilityManager(context = scope.get<Context>())
        }
        22 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // The largest graph in this dispatcher, with fifteen lookups. It depends on the
            // outputs of indexes 24, 18, 19, 21 and 20, so each of those definitions must resolve
            // before this view model can be built.
            HomeViewModel(
                useCaseFactory = scope.get<HomeScreenContentUseCaseFactory>(),
                getCurrentLanguageUseCase = scope.get<GetCurrentLanguageUseCase>(),
                inRoomDiningRepository = scope.get<InRoomDiningRepository>(),
                homeUiMapper = scope.get<HomeUiMapper>(),
                onboardingVisibilityManager = scope.get<OnboardingVisibilityManager>(),
                profilePreferencesVisibilityManager = scope.get<CompleteProfilePreferencesVisibilityManager>(),
                analyticsManager = scope.get<AnalyticsManager>(),
                themeManager = scope.get<ThemeManager>(),
                canDisplaySurveyUseCase = scope.get<CanDisplaySurveyUseCase>(),
                surveyEmbeddedDataMapper = scope.get<SurveyEmbeddedDataMapper>(),
                appLifecycleObserver = scope.get<AppLifecycleObserver>(),
                dateTimeFormatter = scope.get<DateTimeFormatter>(),
                initialVideoState = scope.get<VideoState>(),
                signOutUseCase = scope.get<SignOutUseCase>(),
                isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>()
            )
        }
        23 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Requests the same CompleteProfilePreferencesVisibilityManager type as index 22.
            // Whether both view models share one instance depends on how index 21's definition is
            // registered.
            CompleteProfilePreferencesViewModel(
                settingsRepository = scope.get<SettingsRepository>(),
                textRepository = scope.get<TextRepository>(),
                analyticsManager = scope.get<AnalyticsManager>(),
                prefVisibilityManager = scope.get<CompleteProfilePreferencesVisibilityManager>()
            )
        }
        24 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Takes the index 10 and index 11 use cases together with encrypted preferences, so
            // building the factory constructs or resolves both content paths up front.
            HomeScreenContentUseCaseFactory(
                encryptedSharedPrefManager = scope.get<EncryptedSharedPrefManager>(),
                legacyUseCase = scope.get<GetHomeScreenUIContentUseCase>(),
                bffUseCase = scope.get<GetHomeScreenUIContentFromBffUseCase>()
            )
        }
        25 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Resolves HomeViewModel through the scope like any other dependency, so this
            // coordinator triggers the full index 22 graph if no HomeViewModel already exists for
            // that definition.
            HomeNavigationCoordinator(
                navigation = scope.get<Navigation>(),
                alertController = scope.get<AlertController>(),
                settingsRepository = scope.get<SettingsRepository>(),
                homeViewModel = scope.get<HomeViewModel>()
            )
        }
        26 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Loads content through LoadHomeContentUseCase from index 28, not through the index 24
            // factory, and also takes the VideoState and StayMediaState from the scope.
            HomeViewModelV2(
                loadHomeContentUseCase = scope.get<LoadHomeContentUseCase>(),
                initialVideoState = scope.get<VideoState>(),
                analyticsManager = scope.get<AnalyticsManager>(),
                stayMediaState = scope.get<StayMediaState>(),
                getCurrentLanguageUseCase = scope.get<GetCurrentLanguageUseCase>(),
                getReservationUseCase = scope.get<GetReservationUseCase>()
            )
        }
        27 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Passes its single dependency positionally rather than by name.
            GetCachedStayOverviewUseCase(scope.get<GetHomeOverviewUseCase>())
        }
        28 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Assembles twelve collaborators. These include the cached overview from index 27, the
            // background images from index 13 and the converter built by the else branch.
            LoadHomeContentUseCase(
                getCachedStayOverviewUseCase = scope.get<GetCachedStayOverviewUseCase>(),
                getHomeConfigurableCardsUseCase = scope.get<GetHomeConfigurableCardsUseCase>(),
                getCurrentLanguageUseCase = scope.get<GetCurrentLanguageUseCase>(),
                getDomainUserUseCase = scope.get<GetDomainUserUseCase>(),
                getReservationUseCase = scope.get<GetReservationUseCase>(),
                getOwnedPropertiesUseCase = scope.get<GetOwnedPropertiesUseCase>(),
                mobileKeyManager = scope.get<FSMobileKeyManager>(),
                getHomeScreenBackgroundImagesUseCase = scope.get<GetHomeScreenBackgroundImagesUseCase>(),
                textRepository = scope.get<TextRepository>(),
                settingsRepository = scope.get<SettingsRepository>(),
                homeScreenUiConverter = scope.get<HomeScreenUiConverter>(),
                logger = scope.get<Logger>()
            )
        }
        else -> {
            // Every index outside 0 to 28, such as 29 or -1, lands here and builds a
            // HomeScreenUiConverter.
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            HomeScreenUiConverter(
                surveyEmbeddedDataMapper = scope.get<SurveyEmbeddedDataMapper>(),
                dateTimeFormatter = scope.get<DateTimeFormatter>(),
                stayMediaUiMapper = scope.get<StayMediaUiMapper>()
            )
        }
    }
}
