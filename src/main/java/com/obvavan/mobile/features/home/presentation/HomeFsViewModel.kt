package com.obvavan.mobile.features.home.presentation

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.SignInRedirectType
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.onErrorResumeStream
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.usecase.AppEnterForegroundUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.home.domain.HomeCardsSorter
import com.obvavan.mobile.features.home.domain.LoadHomeDefaultCardsUseCase
import com.obvavan.mobile.features.home.domain.LoadPrivateJetCardsUseCase
import com.obvavan.mobile.features.home.domain.LoadResidenceAndReservationCardsUseCase
import com.obvavan.mobile.features.home.domain.RefreshReservationsUseCase
import com.obvavan.mobile.features.home.presentation.model.DisplayGeneralAppSurveyInput
import com.obvavan.mobile.features.home.presentation.model.HomeUiModel
import com.obvavan.mobile.features.home.presentation.model.LoadBackgroundImageInput
import com.obvavan.mobile.features.home.presentation.model.LoadGeneralAppSurveyInput
import com.obvavan.mobile.features.home.presentation.model.OnActivityIntentInput
import com.obvavan.mobile.features.home.presentation.model.OnAllReservationsUpdatedInput
import com.obvavan.mobile.features.home.presentation.model.OnAppForegroundInput
import com.obvavan.mobile.features.home.presentation.model.OnItemClickInput
import com.obvavan.mobile.features.home.presentation.model.OnItemScrolledInput
import com.obvavan.mobile.features.home.presentation.model.OnLoadDefaultCardsInput
import com.obvavan.mobile.features.home.presentation.model.OnLoadPrivateJetCardsSuccess
import com.obvavan.mobile.features.home.presentation.model.OnRefreshCompleteInput
import com.obvavan.mobile.features.home.presentation.model.OnRefreshStartInput
import com.obvavan.mobile.features.home.presentation.model.OnReloadCardsInput
import com.obvavan.mobile.features.home.presentation.model.OnScrollToCardInput
import com.obvavan.mobile.features.home.presentation.model.OnUserSignedInInput
import com.obvavan.mobile.features.home.presentation.model.ProfileReservationCardsLoadSuccessInput
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.mobileKey.domain.SimpleKeyCallback
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

class HomeFsViewModel(
    isUserSignedInUseCase: IsUserSignedInUseCase,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    loadDefaultCardsUseCase: LoadHomeDefaultCardsUseCase,
    loadProfileReservationCardsUseCase: LoadResidenceAndReservationCardsUseCase,
    refreshUseCase: RefreshReservationsUseCase,
    loadPrivateJetDestinationsUseCase: LoadPrivateJetCardsUseCase,
    sorter: HomeCardsSorter,
    appEnterForegroundUseCase: AppEnterForegroundUseCase,
    surveyEmbeddedDataMapper: SurveyEmbeddedDataMapper,
    private val eventsTracker: EventsTracker,
    private val keyManager: FSMobileKeyManager,
    private val analyticsManager: AnalyticsManager,
    private val inRoomDiningRepository: InRoomDiningRepository,
    private val sharedPref: EncryptedSharedPrefManager,
    internal val canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
    private val cacheRepository: CacheRepository
) : FsViewModel<HomeUiModel>(
    HomeUiModel(),
    logger,
    schedulersProvider
) {
    /**
     * Set by the caller; it is read only by completePreferencesBottomSheetAlreadyShown.
     */
    var isCompleteProfilePreferencesDialogAdded = false
    var shouldNavigateToNBF = false
    val haveMobileKeyLiveData = MutableLiveData<Boolean>()
    val keyLogLiveData = MutableLiveData<String>()

    init {
        // Keeps only SortCardsViewModelAction emissions and passes on just their UI model to the
        // sorter chain.
        val sortCardsAction = dataViewModelAction()
            .filter { it.dataViewModelAction == UiHome.SortCardsViewModelAction }
            .map { it.uiModel }
            .share()

        subscriptions.addAll(
            isUserSignedInUseCase.execute()
                .doOnError { e -> logger.e(this, e) }
                .onErrorResumeNext(Observable.empty())
                .subscribe { isSignedIn ->
                    input().onNext(OnUserSignedInInput(isSignedIn))
                },
            appEnterForegroundUseCase.execute()
                .doOnError { e -> logger.e(this, e) }
                .onErrorResumeNext(Observable.empty())
                .subscribe {
                    // Each foreground event pushes the input and also refreshes the mobile key
                    // with reload = true.
                    input().onNext(OnAppForegroundInput())
                    refreshMobileKey()
                },
            loadDefaultCardsUseCase.execute()
                .doOnError { e -> logger.e(this, e) }
                .onErrorResumeNext(Single.never())
                .subscribe(
                {
                    input().onNext(OnLoadDefaultCardsInput(it))
                },
                {

                }),
            viewModelAction()
                .filter { it is UiHome.RefreshReservationModelAction }
                .map { it as UiHome.RefreshReservationModelAction }
                .flatMapCompletable { action ->
                    refreshUseCase.execute(action.source)
                        .onErrorComplete()
                        .doOnComplete { input().onNext(OnRefreshCompleteInput()) }
                }.subscribe(
                    {},
                    {}
                ),
            viewModelAction()
                .filter { it == UiHome.LoadProfileReservationViewModelAction }
                .flatMap { loadProfileReservationCardsUseCase.execute() }
                .subscribe({
                    input().onNext(ProfileReservationCardsLoadSuccessInput(it))
                }, {
                    logger.e(this, "fail to get profile reservation cards $it")
                }),
            RxBus.listen(RxEvent.ReloadMobileKey::class.java).subscribe(
                {
                    // it.reload decides between a full key refresh and just republishing the
                    // cached key state.
                    refreshMobileKey(it.reload)
                },
                {

                }),
            sortCardsAction
                .switchMapSingle { uiModel ->
                    sorter.sort(uiModel)
                        .subscribeOn(schedulersProvider.computation())
                        .observeOn(schedulersProvider.mainThread())
                        .doOnError { e -> logger.e(this, e) }
                        .onErrorResumeStream()
                }
                .subscribe(
                    {
                        // Cards are reloaded before the scroll request, so the scroll acts on the
                        // newly sorted list.
                        input().onNext(OnReloadCardsInput(it))
                        input().onNext(OnScrollToCardInput)
                    },
                    {

                    }),
            viewModelAction()
                .filter { it == UiHome.LoadPrivateJetDestinations }
                .flatMapSingle {
                    loadPrivateJetDestinationsUseCase.execute()
                        .doOnError { e -> logger.e(this, e) }
                        .onErrorResumeStream()
                }
                .subscribe {
                    input().onNext(OnLoadPrivateJetCardsSuccess(it))
                },
            RxBus.listen(RxEvent.AllReservationsUpdatedRxEvent::class.java)
                .subscribe {
                    input().onNext(OnAllReservationsUpdatedInput)
                },
            viewModelAction()
                .filter { it is UiHome.LoadGeneralAppSurveyViewModelAction }
                .map { it as UiHome.LoadGeneralAppSurveyViewModelAction }
                .flatMapSingle { action ->
                    rxSingle { canDisplaySurveyUseCase.execute(SurveyType.GENERAL) }
                        .onErrorReturnItem(false)
                        .doOnSuccess { canDisplayGeneralSurvey ->
                            if (canDisplayGeneralSurvey) {
                                input().onNext(
                                    DisplayGeneralAppSurveyInput(
                                        buildMap {
                                            // "Phase" is always put, even when there is no
                                            // reservation, in which case mapPhase gets null.
                                            // "PropertyCode" is added only when a property code
                                            // exists.
                                            put("Phase", surveyEmbeddedDataMapper.mapPhase(action.domainReservation?.isCheckedIn))
                                            action.domainReservation?.propertyCode?.let { code ->
                                                put("PropertyCode", code)
                                            }
                                        },
                                    )
                                )
                            }
                        }
                }
                .subscribe(),
            RxBus.listen(RxEvent.CheckInCompletedRxEvent::class.java)
                .subscribe {
                    input().onNext(OnAllReservationsUpdatedInput)
                },
        )

        // Called once per view model, after all the subscriptions above are registered.
        cacheRepository.syncTokenWithKmp()
    }

    fun startRefresh(source: String) {
        input().onNext(OnRefreshStartInput(source))
    }

    fun onItemScrolled(positionOfScrolledItem: Int) {
        // keyManager is passed along with the position so the scroll handling has access to it.
        input().onNext(OnItemScrolledInput(positionOfScrolledItem, keyManager))
    }

    fun loadBackgroundImage() {
        input().onNext(LoadBackgroundImageInput)
    }

    fun setupInRoomDining(irisPropertyCode: String, propertyCode: String) {
        inRoomDiningRepository.setupInRoomDining(irisPropertyCode, propertyCode)
    }

    fun trackPage() {
        analyticsManager.trackPage("home")
    }

    fun trackCardClickEvent(cardType: String) {
        // Sends the event with an empty property code.
        trackCardClickEvent(cardType, "")
    }

    fun trackCardClickEvent(cardType: String, propertyCode: String){
        val eventParams: MutableMap<String, String?> = HashMap()
        eventParams["card_type"] = cardType
        analyticsManager.trackEvent("home_card_tapped", propertyCode, eventParams)
    }

    /**
     * Empty customerType or unitUsageType values are left out of the event parameters rather than
     * sent as empty strings.
     */
    fun trackCardClickEvent(cardType: String, propertyCode: String, customerType: String, unitUsageType: String){
        val eventParams: MutableMap<String, String> = HashMap()
        eventParams["card_type"] = cardType
        if (customerType.isNotEmpty()) {
            eventParams["user_type"] = customerType
        }

        if (unitUsageType.isNotEmpty()) {
            eventParams["unit_usage_type"] = unitUsageType
        }

        analyticsManager.trackEvent("home_card_tapped", propertyCode, eventParams)
    }

    fun getTealumVisitorId(): String {
        return analyticsManager.getTealumVisitorId()
    }

    /**
     * With reload, the cached haveKey value is posted first, so observers get a value before the
     * refresh callback reports its result. postValue is used because these updates can come from
     * any thread.
     */
    private fun refreshMobileKey(reload: Boolean = true) {
        if (reload) {
            keyLogLiveData.postValue("App Starts to refresh key\n")
            haveMobileKeyLiveData.postValue(keyManager.getDigitalKey().haveKey)
            keyManager.refreshKey(object : SimpleKeyCallback {
                override fun isKeyAvailable(haveKey: Boolean, message: String) {
                    haveMobileKeyLiveData.postValue(haveKey)
                    keyLogLiveData.postValue("Update key result haveKey: $haveKey, message: $message \nEnd")
                }

                override fun initializationFailure(errorDescription: String) {
                    haveMobileKeyLiveData.postValue(false)
                    keyLogLiveData.postValue("Update key result initializationFailure, message: $errorDescription \nEnd")
                }
            })
        } else {
            // Without reload, only the current cached key state is posted, and no refresh or log
            // entry is made.
            haveMobileKeyLiveData.postValue(keyManager.getDigitalKey().haveKey)
        }
    }

    fun handleRecyclerClickedItem(clickedItem: ClickedRecyclerItem?) {
        // A null click is ignored, and no input is pushed.
        clickedItem ?: return
        input().onNext(
            OnItemClickInput(clickedItem, logger)
        )
    }


    fun trackLwcEvent() {

        val eventParams: MutableMap<String, String?> = HashMap()
        eventParams["interaction_name"] = "home"

        eventParams["interaction_type"] = "lead_with_care"
        eventsTracker.addEvent(Event.INTERACTION, eventParams)


        analyticsManager.trackLwcEvent("home")
    }

    fun handleActivityIntent(intent: Intent?) {
        // A null intent or a missing extra both give an empty string, which skips all handling.
        val signInRedirectTypeFlag = intent?.getStringExtra("signInRedirectType").orEmpty()
        if (signInRedirectTypeFlag.isNotEmpty()) {
            // Values that SignInRedirectType.from does not map are ignored.
            SignInRedirectType.from(signInRedirectTypeFlag)?.let { signInRedirectType ->
                // save NBF scheme
                if (signInRedirectType == SignInRedirectType.OpenNBF) {
                    // This flag also makes completePreferencesBottomSheetAlreadyShown return true,
                    // so the preferences sheet is suppressed when redirecting to NBF.
                    shouldNavigateToNBF = true
                }
                input().onNext(OnActivityIntentInput(signInRedirectType))
            }
        }
    }

    /**
     * True if any of the three is set: the dialog was added in this view model, the persisted flag
     * is set, or an NBF redirect is pending.
     */
    fun completePreferencesBottomSheetAlreadyShown(): Boolean {
        return (isCompleteProfilePreferencesDialogAdded ||
                sharedPref.getBoolean("COMPLETE_PREFERENCES_BOTTOM_SHEET_SHOWN") ||
                shouldNavigateToNBF)
    }

    fun loadGeneralSurvey() {
        input().onNext(LoadGeneralAppSurveyInput)
    }
}
