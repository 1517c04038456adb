/*
 * Backs the home screen. The init block subscribes to use cases, RxBus events and the base class's
 * actions stream, and turns each result into an input object pushed onto inputSubject. The public
 * methods forward screen events the same way, or call the analytics and in-room dining helpers
 * directly. Mobile key status is handled apart from this flow: refreshMobileKey posts to two
 * LiveData fields that the screen observes. Two flags, plus a stored preference, decide whether
 * the complete-preferences bottom sheet counts as already shown.
 */
package com.obvavan.mobile.features.home.presentation

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.SignInRedirectType
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.resumeOnErrorWithNever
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
import com.miviza.sdk.OpenKeyManager

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Constructor parameters without val are used only inside init to build subscriptions. The private
 * val parameters are kept because the public methods use them.
 */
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
    schedulersProvider,
    DefaultModelTransformer<HomeUiModel>(logger)
) {
    /**
     * Public and mutable, so callers set it. Only completePreferencesBottomSheetAlreadyShown reads
     * it.
     */
    var isCompleteProfilePreferencesDialogAdded = false
    /**
     * Set to true by handleActivityIntent for an OpenNBF redirect. Nothing in this class sets it
     * back to false.
     */
    var shouldNavigateToNBF = false
    /**
     * Written with postValue, so the key callbacks in refreshMobileKey can update it from any
     * thread.
     */
    val haveMobileKeyLiveData = MutableLiveData<Boolean>()
    val keyLogLiveData = MutableLiveData<String>()

    init {
        // share() multicasts one filtered stream of sort requests. Each item is the HomeUiModel
        // carried by a SortCardsViewModelAction.
        val sortCardsAction = actions
            .filter { it is ViewModelActionData<*> && it.dataViewModelAction == UiHome.SortCardsViewModelAction }
            .map { (it as ViewModelActionData<*>).uiModel as HomeUiModel }
            .share()

        // Every subscription below is added to disposables. Most chains log and drop errors inside
        // the chain, so one failed load does not end the whole stream.
        disposables.addAll(
            isUserSignedInUseCase.execute()
                .doOnError { e -> logger.logException(this, e) }
                .onErrorResumeNext(Observable.empty())
                .subscribe { isSignedIn ->
                    inputSubject.onNext(OnUserSignedInInput(isSignedIn))
                },
            appEnterForegroundUseCase.execute()
                .doOnError { e -> logger.logException(this, e) }
                .onErrorResumeNext(Observable.empty())
                .subscribe {
                    // Each foreground event emits its input first, then reinitialises the key SDK,
                    // because refreshMobileKey's reload parameter defaults to true.
                    inputSubject.onNext(OnAppForegroundInput())
                    refreshMobileKey()
                },
            loadDefaultCardsUseCase.execute()
                .doOnError { e -> logger.logException(this, e) }
                .onErrorResumeNext(Single.never())
                .subscribe(
                {
                    // If the default-cards load fails, Single.never() replaces the error, so this
                    // handler is never called with a failure and no cards input is emitted.
                    inputSubject.onNext(OnLoadDefaultCardsInput(it))
                },
                {

                }),
            actions
                .filter { it is UiHome.RefreshReservationModelAction }
                .map { it as UiHome.RefreshReservationModelAction }
                .flatMapCompletable { action ->
                    rxCompletable { refreshUseCase.executeCoroutine(action.source) }
                        .onErrorComplete()
                        .doOnComplete { inputSubject.onNext(OnRefreshCompleteInput()) }
                }.subscribe(
                    {},
                    {}
                ),
            actions
                .filter { it == UiHome.LoadProfileReservationViewModelAction }
                .flatMap {
                    // The load runs once per LoadProfileReservationViewModelAction. Errors become
                    // an empty Observable inside flatMap, so a failed load keeps later loads
                    // working. Because this is flatMap rather than switchMap, overlapping loads
                    // all deliver their results.
                    loadProfileReservationCardsUseCase.execute()
                        .doOnError { e -> logger.logError(this, "fail to get profile reservation cards $e") }
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribe({
                    inputSubject.onNext(ProfileReservationCardsLoadSuccessInput(it))
                }, {
                    // Only reached if the actions stream itself errors, since errors from the load
                    // are already swallowed.
                    logger.logError(this, "fail to get profile reservation cards $it")
                }),
            RxBus.observeEvents(RxEvent.ReloadMobileKey::class.java).subscribe(
                {
                    // The event's reload flag picks the path: true runs a full SDK
                    // reinitialisation, false only republishes the cached haveKey.
                    refreshMobileKey(it.reload)
                },
                {

                }),
            sortCardsAction
                .switchMapSingle { uiModel ->
                    sorter.sort(uiModel)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(schedulersProvider.mainThreadScheduler())
                        .doOnError { e -> logger.logException(this, e) }
                        .resumeOnErrorWithNever()
                }
                .subscribe(
                    {
                        // switchMapSingle drops an in-flight sort when a newer request arrives, so
                        // only the latest model's sorted cards reach here. Sorting runs on the
                        // computation scheduler and results arrive on the main thread. The reload
                        // input is emitted before the scroll input, so the scroll applies to the
                        // reloaded list.
                        inputSubject.onNext(OnReloadCardsInput(it))
                        inputSubject.onNext(OnScrollToCardInput)
                    },
                    {

                    }),
            actions
                .filter { it == UiHome.LoadPrivateJetDestinations }
                .flatMapSingle {
                    // A failed load is logged and then never emits, so the failure reaches no
                    // subscriber.
                    loadPrivateJetDestinationsUseCase.execute()
                        .doOnError { e -> logger.logException(this, e) }
                        .resumeOnErrorWithNever()
                }
                .subscribe {
                    inputSubject.onNext(OnLoadPrivateJetCardsSuccess(it))
                },
            RxBus.observeEvents(RxEvent.AllReservationsUpdatedRxEvent::class.java)
                .subscribe {
                    // Emits the same input as the CheckInCompletedRxEvent subscription below, so
                    // both events refresh the screen the same way.
                    inputSubject.onNext(OnAllReservationsUpdatedInput)
                },
            actions
                .filter { it is UiHome.LoadGeneralAppSurveyViewModelAction }
                .map { it as UiHome.LoadGeneralAppSurveyViewModelAction }
                .flatMapSingle { action ->
                    rxSingle { canDisplaySurveyUseCase.execute(SurveyType.GENERAL) }
                        .onErrorReturnItem(false)
                        .doOnSuccess { canDisplayGeneralSurvey ->
                            if (canDisplayGeneralSurvey) {
                                // Emitted only when the use case returns true; a thrown error
                                // counts as false. Example: a checked-in reservation with property
                                // code "A1" gives a map with Phase and PropertyCode. With no
                                // reservation, the map holds only Phase, built from
                                // mapPhase(null).
                                inputSubject.onNext(
                                    DisplayGeneralAppSurveyInput(
                                        buildMap {
                                            put("Phase", surveyEmbeddedDataMapper.mapPhase(action.domainReservation?.isCheckedIn))
                                            // PropertyCode is added only when a reservation and
                                            // its code are both present.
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
            RxBus.observeEvents(RxEvent.CheckInCompletedRxEvent::class.java)
                .subscribe {
                    // A completed check-in is treated like an all-reservations update.
                    inputSubject.onNext(OnAllReservationsUpdatedInput)
                },
        )

        // Runs after all subscriptions are registered.
        cacheRepository.syncTokenWithKmp()
    }

    fun startRefresh(source: String) {
        // The matching OnRefreshCompleteInput comes from the RefreshReservationModelAction chain
        // in init. onErrorComplete makes that input fire even when the refresh fails.
        inputSubject.onNext(OnRefreshStartInput(source))
    }

    fun onItemScrolled(positionOfScrolledItem: Int) {
        // Sends the keyManager along with the position in the input.
        inputSubject.onNext(OnItemScrolledInput(positionOfScrolledItem, keyManager))
    }

    fun loadBackgroundImage() {
        inputSubject.onNext(LoadBackgroundImageInput)
    }

    fun setupInRoomDining(irisPropertyCode: String, propertyCode: String) {
        inRoomDiningRepository.setupInRoomDining(irisPropertyCode, propertyCode)
    }

    fun trackPage() {
        analyticsManager.trackPage("home")
    }

    fun trackCardClickEvent(cardType: String) {
        // Passes an empty property code to the two-argument overload.
        trackCardClickEvent(cardType, "")
    }

    fun trackCardClickEvent(cardType: String, propertyCode: String){
        // The map type allows null values. Only card_type is set here.
        val eventParams: MutableMap<String, String?> = HashMap()
        eventParams["card_type"] = cardType
        analyticsManager.trackEvent("home_card_tapped", propertyCode, eventParams)
    }

    fun trackCardClickEvent(cardType: String, propertyCode: String, customerType: String, unitUsageType: String){
        val eventParams: MutableMap<String, String> = HashMap()
        eventParams["card_type"] = cardType
        // Empty strings are left out. For example, customerType "" and unitUsageType "x" give the
        // keys card_type and unit_usage_type only.
        if (customerType.isNotEmpty()) {
            eventParams["user_type"] = customerType
        }

        if (unitUsageType.isNotEmpty()) {
            eventParams["unit_usage_type"] = unitUsageType
        }

        analyticsManager.trackEvent("home_card_tapped", propertyCode, eventParams)
    }

    fun getTealumVisitorId(): String {
        return analyticsManager.getVisitorId()
    }

    private fun refreshMobileKey(reload: Boolean = true) {
        if (reload) {
            // The cached haveKey is posted at once, so the screen has a value before the SDK
            // answers. The new callback is assigned before OpenKeyManager.initialize is called,
            // with keyManager.getKeyCallback(). Each refresh replaces the previous callback
            // object.
            keyLogLiveData.postValue("App Starts to refresh key\n")
            haveMobileKeyLiveData.postValue(keyManager.digitalKey.haveKey)
            keyManager.callback = object : SimpleKeyCallback() {
                override fun isKeyAvailable(haveKey: Boolean, message: String?) {
                    haveMobileKeyLiveData.postValue(haveKey)
                    keyLogLiveData.postValue("Update key result haveKey: $haveKey, message: $message \nEnd")
                }

                override fun initializationFailure(errorDescription: String?) {
                    // An initialisation failure is reported as no key.
                    haveMobileKeyLiveData.postValue(false)
                    keyLogLiveData.postValue("Update key result initializationFailure, message: $errorDescription \nEnd")
                }
            }
            OpenKeyManager.getInstance().initialize(keyManager.getKeyCallback())
        } else {
            // Without reload, no SDK call is made; only the cached state is republished.
            haveMobileKeyLiveData.postValue(keyManager.digitalKey.haveKey)
        }
    }

    fun handleRecyclerClickedItem(clickedItem: ClickedRecyclerItem?) {
        // A null click is ignored and emits nothing.
        clickedItem ?: return
        inputSubject.onNext(
            OnItemClickInput(clickedItem, getLogger())
        )
    }


    fun trackLwcEvent() {

        val eventParams: MutableMap<String, String> = HashMap()
        // The same lead-with-care interaction is reported to both eventsTracker and
        // analyticsManager.
        eventParams["interaction_name"] = "home"

        eventParams["interaction_type"] = "lead_with_care"
        eventsTracker.logAttributes(Event.INTERACTION, eventParams)


        analyticsManager.trackLeadWithCare("home", null)
    }

    fun handleActivityIntent(intent: Intent?) {
        // A missing intent or missing extra becomes an empty string, so nothing is emitted. A
        // value that SignInRedirectType.from maps to null is also ignored.
        val signInRedirectTypeFlag = intent?.getStringExtra("signInRedirectType").orEmpty()
        if (signInRedirectTypeFlag.isNotEmpty()) {
            SignInRedirectType.from(signInRedirectTypeFlag)?.let { signInRedirectType ->
                // save NBF scheme
                if (signInRedirectType == SignInRedirectType.OpenNBF) {
                    // Set before the input is emitted, so code handling that input already sees
                    // the flag as true.
                    shouldNavigateToNBF = true
                }
                inputSubject.onNext(OnActivityIntentInput(signInRedirectType))
            }
        }
    }

    fun completePreferencesBottomSheetAlreadyShown(): Boolean {
        // True if any one holds: the dialog was added in this instance, the stored preference is
        // set, or an NBF redirect is pending.
        return (isCompleteProfilePreferencesDialogAdded ||
                sharedPref.getBoolean("COMPLETE_PREFERENCES_BOTTOM_SHEET_SHOWN") ||
                shouldNavigateToNBF)
    }

    fun loadGeneralSurvey() {
        // Whether the survey is actually shown is decided later, in the init chain that reacts to
        // LoadGeneralAppSurveyViewModelAction.
        inputSubject.onNext(LoadGeneralAppSurveyInput)
    }
}
