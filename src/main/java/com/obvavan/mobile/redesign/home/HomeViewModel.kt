/*
 * Runs the home screen: it loads a fallback content snapshot, then fresh content, and maps each
 * result into Compose state (ui model, intro card, promo video items). It also keeps the user,
 * reservation and owned properties for later calls. Refreshes also come from app lifecycle events
 * and reservation-update bus events, and a load that fails with an invalid-token error code emits
 * a sign-out activity event. A flow from the onboarding manager sets card visibility and promo
 * video playback. The init block runs in a fixed order: the profile sheet check waits for the
 * refresh job so it reads the refreshed user.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.inroomdining.loadWithIrisProvider
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiError
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.extensions.isActivityCalendarRedesignEnabled
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesVisibilityManager
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.home.domain.HomeScreenContentUseCase
import com.obvavan.mobile.redesign.home.domain.HomeScreenContentUseCaseFactory
import com.obvavan.mobile.redesign.home.domain.HomeUiMapper
import com.obvavan.mobile.redesign.home.model.HomeUiModel
import com.obvavan.mobile.redesign.home.model.SignOutActivityAction
import com.obvavan.mobile.redesign.onboarding.domain.OnboardingVisibilityManager
import com.obvavan.mobile.redesign.settings.ThemeManager
import com.obvavan.mobile.utilities.AppLifecycleObserver
import com.obvavan.mobile.utilities.compose.Event
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    useCaseFactory: HomeScreenContentUseCaseFactory,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val inRoomDiningRepository: InRoomDiningRepository,
    private val homeUiMapper: HomeUiMapper,
    private val onboardingVisibilityManager: OnboardingVisibilityManager,
    private val profilePreferencesVisibilityManager: CompleteProfilePreferencesVisibilityManager,
    val analyticsManager: AnalyticsManager,
    val themeManager: ThemeManager,
    private val canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
    private val surveyEmbeddedDataMapper: SurveyEmbeddedDataMapper,
    private val appLifecycleObserver: AppLifecycleObserver,
    dateTimeFormatter: DateTimeFormatter,
    initialVideoState: VideoState,
    private val signOutUseCase: SignOutUseCase,
    isUserSignedInUseCase: IsUserSignedInUseCase,
) : ViewModel() {
    /**
     * The use case is chosen once, at construction, from the flag stored in encrypted prefs. A
     * later flag change only takes effect in a new view model.
     */
    private val homeScreenContentUseCase: HomeScreenContentUseCase =
        if (useCaseFactory.encryptedSharedPrefManager.isActivityCalendarRedesignEnabled()) {
            useCaseFactory.bffUseCase
        } else {
            useCaseFactory.legacyUseCase
        }

    var uiModel by mutableStateOf(HomeUiModel())
        private set

    var isLoading by mutableStateOf(false)
        private set

    private val disposables: CompositeDisposable = CompositeDisposable()

    var videoState by mutableStateOf(initialVideoState)
        private set

    val introCardState: MutableState<IntroCardState?> = mutableStateOf(null)

    var isOnboardingCardVisible by mutableStateOf(false)
        private set

    /**
     * Holds the latest action for the hosting activity: sign-out on an invalid token, or the
     * general survey.
     */
    var activityEvent by mutableStateOf<Event<ActivityAction>?>(null)
        private set
    var user: DomainUser? = null
    private var reservation: DomainReservation? = null
    var items: List<OwnedPropertyWrapper> = emptyList()

    val isProfilePreferencesSheetVisible = mutableStateOf(false)
    val contentLoadedLiveData = MutableLiveData<Boolean>()

    /**
     * Starts false, and requestRefresh sets it to true; the view model does not read it itself.
     */
    val refreshRequestsFlow = MutableStateFlow(false)
    val refreshRequests: StateFlow<Boolean> = refreshRequestsFlow

    /**
     * Each refreshData call overwrites this without cancelling the previous job, so a join waits
     * only for the most recently launched refresh.
     */
    private var refreshJob: Job? = null

    init {
        viewModelScope.launch {
            try {
                // getOrThrow rethrows a failed Result. The fallback is applied only when it has
                // promo cards and a card state; otherwise state keeps its defaults until the
                // refresh below finishes.
                val model = homeScreenContentUseCase.fetchContentFallback().getOrThrow()

                if (model.promoCardList.isNotEmpty() && model.cardState != null) {
                    items = model.ownedProperties
                    user = model.domainUser
                    reservation = model.reservation
                    uiModel = homeUiMapper.toUiModel(model)
                    introCardState.value = model.cardState
                    videoState.setItems(model.promoCardList)
                }
            } catch (e: Throwable) {
                // Only the wrapped cause is checked, so the sign-out event fires only when the
                // thrown error's cause is a MobileApiError with that code. Any other failure is
                // swallowed here.
                val cause = e.cause
                if (cause is MobileApiError) {
                    if (cause.errorCode == ErrorCode.INVALID_MOBILE_ACCESS_TOKEN) {
                        activityEvent = Event(SignOutActivityAction)
                    }
                }
            }
            // refreshData launches its own coroutine; it is awaited so the sheet check below
            // reads the user from the refreshed content.
            refreshData()
            refreshJob?.join()

            // The sheet is offered only to users with a golden id and a profile id who have not seen it yet
            isProfilePreferencesSheetVisible.value = !user?.goldenId.isNullOrEmpty() &&
                !user?.profileId.isNullOrEmpty() &&
                !profilePreferencesVisibilityManager.wasBottomSheetShown
            // This is set to true after both loads and the sheet check, even when both loads
            // failed. viewModelScope runs on the main dispatcher, so setValue is allowed here.
            contentLoadedLiveData.setValue(true)
        }

        viewModelScope.launch {
            // This collects for the life of viewModelScope. A true value pauses the player and a
            // false value resumes it; with a null player, only shouldPlay changes.
            onboardingVisibilityManager.showOnBoardingCard.collect { showOnBoardingCard ->
                this@HomeViewModel.isOnboardingCardVisible = showOnBoardingCard
                if (showOnBoardingCard) {
                    videoState.shouldPlay = true
                    videoState.player?.pause()
                } else {
                    videoState.shouldPlay = false
                    videoState.player?.play()
                }
            }
        }
        // This assignment replaces any listener the observer already held; onCleared sets it back
        // to null.
        appLifecycleObserver.eventListener = { refreshData() }

        // The subscription is kept in disposables so onCleared can dispose it.
        disposables.add(
            RxBus.observeEvents(RxEvent.ReservationUpdatedRxEvent::class.java)
                .subscribe { _ ->
                    refreshData()
                }
        )
    }

    /**
     * Detaches the lifecycle listener and disposes the bus subscriptions. Coroutines launched here
     * end with viewModelScope itself.
     */
    override fun onCleared() {
        appLifecycleObserver.eventListener = null
        disposables.dispose()
    }

    /** Shows the complete-profile-preferences sheet; it counts as shown from then on. */
    fun showProfilePreferences() {
        isProfilePreferencesSheetVisible.value = true
        profilePreferencesVisibilityManager.wasBottomSheetShown = true
    }

    /**
     * Does nothing when the card is already hidden. Otherwise it persists the hide through the
     * manager and applies the same video changes as the flow's false branch right away, without
     * waiting for an emission.
     */
    fun hideOnboardingCard() {
        if (isOnboardingCardVisible) {
            onboardingVisibilityManager.hideOnBoardingCard()
            isOnboardingCardVisible = false
            videoState.shouldPlay = false
            videoState.player?.play()
        }
    }

    /**
     * isLoading is set before launch and cleared on both success and failure. Unlike the fallback
     * load, every field is overwritten even if the promo list is empty. Calls can overlap: two bus
     * events in quick succession launch two jobs, and whichever finishes first clears isLoading
     * while the other is still running, then the last to finish decides the shown content.
     */
    fun refreshData() {
        isLoading = true
        refreshJob = viewModelScope.launch {
            try {
                val model = homeScreenContentUseCase.fetchContent().getOrThrow()

                user = model.domainUser
                reservation = model.reservation
                items = model.ownedProperties
                uiModel = homeUiMapper.toUiModel(model)
                introCardState.value = model.cardState
                videoState.setItems(model.promoCardList)
                isLoading = false
            } catch (e: Throwable) {
                isLoading = false
                val cause = e.cause
                if (cause is MobileApiError) {
                    if (cause.errorCode == ErrorCode.INVALID_MOBILE_ACCESS_TOKEN) {
                        activityEvent = Event(SignOutActivityAction)
                    }
                }
            }
        }
    }

    /**
     * Passes both codes straight to the repository's Iris-provider loader.
     */
    fun setPropertyCodes(irisPropertyCode: String, propertyCode: String) {
        inRoomDiningRepository.loadWithIrisProvider(irisPropertyCode, propertyCode)
    }

    fun requestRefresh() {
        refreshRequestsFlow.value = true
    }

    /**
     * This returns silently when the use case says no or throws. "Phase" is always present and is
     * mapped from reservation?.isCheckedIn, which is null without a reservation. "PropertyCode" is
     * added only when the reservation has one, so with no reservation the map holds just "Phase".
     */
    fun considerDisplayingGeneralSurvey() {
        viewModelScope.launch {
            try {
                if (!canDisplaySurveyUseCase.execute(SurveyType.GENERAL, false, null)) {
                    return@launch
                }
            } catch (e: Exception) {
                return@launch
            }

            try {
                activityEvent = Event(
                    UiHome.DisplayGeneralAppSurveyAction(
                        buildMap {
                            put(
                                "Phase",
                                surveyEmbeddedDataMapper.mapPhase(reservation?.isCheckedIn)
                            )
                            reservation?.propertyCode?.let { put("PropertyCode", it) }
                        }
                    )
                )
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    fun signOut(sideEffect: () -> Unit) {
        viewModelScope.launch {
            // The side effect is passed to the use case, which runs inside viewModelScope, so
            // clearing the view model cancels this coroutine.
            signOutUseCase.blockingExecute(sideEffect)
        }
    }

    fun trackScreen() {
        viewModelScope.launch {
            // The page language comes from the current language's locale code, and the site
            // section is a fixed label. Both are sent under the screen name "home".
            val properties = buildMap {
                put("page_language", getCurrentLanguageUseCase.execute().localeCode)
                put("site_section", "home screen and nav")
            }

            analyticsManager.trackScreenWithMap("home", properties)
        }
    }

    //Activity actions-------------------------------------------------------------------------------

    data object HideOnboardingCardActivityAction : ActivityAction
    object ProfilePreferencesClosedAction : ActivityAction
    object StartProfilePreferencesAction : ActivityAction
    data object TrackOnboardingActivityAction : ActivityAction
}
