/*
 * Runs the main navigation screen's view model. It loads user data when asked, observes the unread
 * message count, starts the push token fetch, and routes survey prompts and survey push taps into
 * survey display inputs. Pririmex survey pushes go through handlePririmexSurveyPush, which keeps
 * the push extra in encrypted preferences until startup sets isReady. After that it takes either
 * the survey-id path or the gated intercept path. Both paths build their embedded data through
 * buildPririmexSurveyEmbeddedData and emit a display input on inputSubject.
 */
package com.obvavan.mobile.features.mainnavigation.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.features.mainnavigation.presentation.model.CheckUserSignedInStateViewModelAction
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.mutableStateIn
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.GetUserDataUseCase
import com.obvavan.mobile.core.domain.useCase.UserData
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.survey.model.toSurveyTypeFromPushRate
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.UpdateLocaleUseCase
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.mainnavigation.domain.GetUnreadMessagesUseCase
import com.obvavan.mobile.features.mainnavigation.presentation.model.DisplaySurveyByIdInWebViewInput
import com.obvavan.mobile.features.mainnavigation.presentation.model.DisplaySurveyInWebViewInput
import com.obvavan.mobile.features.mainnavigation.presentation.model.HandlePririmexSurveyPushViewModelAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.MainNavigationUiModel
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.utilities.notification.NotificationHelper
import com.obvavan.mobile.utilities.notification.PririmexSurveyIdPushExtra
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.map

/**
 * Starts from a signed-out ui model with no deep link or survey push handled. Dependencies used
 * only inside init are plain constructor parameters, not properties.
 */
class MainNavigationFsViewModel(
    @JvmField val logger: Logger,
    schedulersProvider: SchedulersProvider,
    getUserDataUseCase: GetUserDataUseCase,
    getUnreadMessagesUseCase: GetUnreadMessagesUseCase,
    private val updateLocaleUseCase: UpdateLocaleUseCase,
    private val analyticsManager: AnalyticsManager,
    getFirebasePushTokenUseCase: GetFirebasePushTokenUseCase,
    private val canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
    generalSurveyUseCase: GeneralSurveyUseCase,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val signOutUseCase: SignOutUseCase,
    private val notificationHelper: NotificationHelper,
    private val getReservationUseCase: GetReservationUseCase,
    private val surveyEmbeddedDataMapper: SurveyEmbeddedDataMapper,
) : FsViewModel<MainNavigationUiModel>(
    initialUiModel = MainNavigationUiModel(
        userData = UserData(isUserSignedIn = false, isEliteChatAvailable = false),
        isDeepLinkHandled = false,
        uri = null,
        bundle = null,
        isPririmexSurveyPushHandled = false,
    ),
    logger = logger,
    schedulersProvider = schedulersProvider,
    modelTransformer = DefaultModelTransformer<MainNavigationUiModel>(logger),
) {
    /**
     * Stays false until startup. While it is false, survey push extras are only stored, never
     * shown.
     */
    var isReady = false

    /**
     * Each emission of the unread count is cast to Int before it becomes state in viewModelScope.
     */
    val unreadMessages = getUnreadMessagesUseCase.observeUnreadMessages().map { it as Int }.mutableStateIn(viewModelScope)

    init {
        // Five subscriptions start at construction and are kept in disposables. switchMap drops
        // the previous user-data stream when another sign-in check arrives. The push token fetch
        // has empty callbacks, so this subscription only starts it. The two concatMapSingle chains
        // handle survey prompts and survey push actions one at a time, so a second push waits
        // until the first Single completes.
        disposables.addAll(
            // The user data is loaded once the created input asks for the signed-in state; each
            // change is reduced into the ui model.
            actions
                .filter { it == CheckUserSignedInStateViewModelAction }
                .switchMap { getUserDataUseCase.execute() }
                .subscribe(
                    { MainNavigationFsViewModelHandler(this, 2).invoke(it) },
                    { MainNavigationFsViewModelHandler(this, 4).invoke(it) },
                ),
            getFirebasePushTokenUseCase.fetchPushToken()
                .subscribe(
                    { },
                    { },
                ),
            RxBus.observeEvents(RxEvent.DisplaySurveyPrompt::class.java)
                .concatMapSingle { MainNavigationFsViewModelHandler(this, 0).invoke(it) as Single<*> }
                .subscribe(),
            actions
                .ofType(HandlePririmexSurveyPushViewModelAction::class.java)
                .concatMapSingle { MainNavigationFsViewModelHandler(this, 1).invoke(it) as Single<*> }
                .subscribe(),
            Completable.fromAction { generalSurveyUseCase.clearVisitedScreens() }.subscribe(),
        )
    }

    /** The ready mark: pushes that came in before are handled from now on. */
    fun startup() {
        isReady = true
    }

    /**
     * A survey prompt may be shown only when the survey rules allow it.
     */
    suspend fun displaySurveyPromptCoroutine(prompt: RxEvent.DisplaySurveyPrompt): Boolean =
        canDisplaySurveyUseCase.execute(prompt.surveyType, interceptId = "")

    /**
     * Only unwraps the push extra string. A null extra makes the handler fall back to a stored
     * one.
     */
    suspend fun handlePririmexSurveyPushCoroutine(actions: HandlePririmexSurveyPushViewModelAction) {
        handlePririmexSurveyPush(actions.pushExtra)
    }

    /**
     * A null extra is sent as an empty string, so the event always carries all three properties.
     */
    fun onNotificationOpened(extraJson: String?, propertyCode: String, ownedPropertyId: String) {
        trackPushNotificationClick(extraJson.orEmpty(), propertyCode, ownedPropertyId)
    }

    /**
     * Sends one push_notification_click event, with the type argument recorded under
     * push_notification_name.
     */
    fun trackPushNotificationClick(type: String, propertyCode: String, ownedPropertyId: String) {
        val properties = HashMap<String, String>().apply {
            put("push_notification_name", type)
            put("property_code", propertyCode)
            put("owned_property_id", ownedPropertyId)
        }
        analyticsManager.trackEventMap("push_notification_click", properties)
    }

    /**
     * Before startup the extra is stored and nothing is shown. After startup an explicit extra
     * wins over the stored one, and with neither the call ends. Blank extras are never stored.
     */
    private suspend fun handlePririmexSurveyPush(pushExtra: String?) {
        if (!isReady) {
            if (!pushExtra.isNullOrBlank()) {
                encryptedSharedPrefManager.put(PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA, pushExtra)
            }
            return
        }

        // A blank stored value counts as no pending extra.
        val pendingExtra = encryptedSharedPrefManager.getString(PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA)
            .takeIf { it.isNotBlank() }
        val effectiveExtra = pushExtra
            ?: pendingExtra
            ?: return

        // Survey-id push — detect by surveyId's presence.
        val idPushExtra: PririmexSurveyIdPushExtra? = notificationHelper.getPririmexSurveyIdPushExtra(effectiveExtra)
        // The same string is first parsed as a survey-id push. Only when that parse gives null or
        // a blank surveyId is it parsed as an intercept push.
        if (idPushExtra != null && !idPushExtra.surveyId.isNullOrBlank()) {
            // On this path the stored extra is cleared unconditionally, since no display gate
            // follows.
            if (pendingExtra != null) {
                encryptedSharedPrefManager.clear(PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA)
            }
            handlePririmexSurveyIdPush(idPushExtra)
            return
        }

        val pushExtra = notificationHelper.getPririmexSurveyPushExtra(effectiveExtra) ?: return
        // Without a non-blank interceptId the push is dropped, and any stored extra stays in
        // place.
        val interceptId = pushExtra.interceptId?.takeIf { it.isNotBlank() } ?: return
        // A rate that maps to no survey type falls back to GENERAL, which later takes its Phase
        // from the mapper.
        val surveyType = pushExtra.rate.toSurveyTypeFromPushRate()
            ?: SurveyType.GENERAL

        // A failing gate is logged and treated as a refusal, so no exception escapes from this
        // call.
        val canDisplay = try {
            canDisplaySurveyUseCase.execute(surveyType, isPushTriggered = true, interceptId)
        } catch (exception: Exception) {
            logger.logException(this, exception)
            false
        }
        if (!canDisplay) {
            return
        }

        // The stored extra is cleared only once the survey is allowed, so a refused push leaves it
        // for the next handled action.
        if (pendingExtra != null) {
            encryptedSharedPrefManager.clear(PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA)
        }
        val embeddedData = buildPririmexSurveyEmbeddedData(
            surveyType = surveyType,
            confirmationCode = pushExtra.confirmationCode,
            owsCode = pushExtra.owsCode,
            interceptId = interceptId,
        )

        // The embedded data is flattened to non-null strings. A reservation with a null first name
        // sends an empty GuestFirstName.
        inputSubject.onNext(
            DisplaySurveyInWebViewInput(
                surveyType = surveyType,
                embeddedData = embeddedData.mapValues { it.value.orEmpty() },
                interceptId = interceptId,
            ),
        )
    }

    /**
     * Looks up the reservation only when a confirmation code is given, then derives Phase and the
     * guest and property fields. Example: GENERAL with a blank confirmation code, owsCode "P1" and
     * interceptId "I1" gives Phase from mapPhase(null), Intercept_Intercept_ID "I1" and
     * PropertyCode "P1".
     */
    private suspend fun buildPririmexSurveyEmbeddedData(
        surveyType: SurveyType,
        confirmationCode: String?,
        owsCode: String?,
        interceptId: String?,
    ): Map<String, String?> {
        val reservation = when {
            // A failed lookup is logged and yields null. A reservation without a confirmation id
            // is also discarded, so both cases fall back to owsCode.
            !confirmationCode.isNullOrBlank() -> try {
                getReservationUseCase.findOrFetch(
                    confirmationNumber = confirmationCode,
                    propertyCode = owsCode.orEmpty(),
                )
            } catch (exception: Exception) {
                logger.logException(this, exception)
                null
            }?.takeIf { !it.reservationConfirmationId.isNullOrEmpty() }
            else -> null
        }
        val isCheckedIn = reservation?.isCheckedIn
        // The four listed types set the phase directly. Any other type, GENERAL included, asks the
        // mapper with the check-in flag, which is null when there is no reservation.
        val phase = when (surveyType) {
            SurveyType.CHECK_IN,
            SurveyType.POST_BOOKING,
            -> "pre-stay"

            SurveyType.CHECKED_OUT -> "post-stay"
            SurveyType.ON_STAY -> "With: Stay"
            else -> surveyEmbeddedDataMapper.mapPhase(isCheckedIn)
        }

        val params = mutableMapOf<String, String?>(
            "Phase" to phase,
        )
        // The intercept key is left out entirely when interceptId is null, as on the survey-id
        // path.
        interceptId?.let { params["Intercept_Intercept_ID"] = it }

        // With a reservation, its property code is used even when owsCode differs. Without one,
        // owsCode or an empty string is used.
        if (reservation != null) {
            params["GuestFirstName"] = reservation.firstName
            params["GuestLastName"] = reservation.lastName
            params["PropertyCode"] = reservation.propertyCode
        } else {
            params["PropertyCode"] = owsCode.orEmpty()
        }
        return params
    }

    /**
     * Handles Pririmex survey-id push extras.
     * Skips the canDisplaySurveyUseCase gate.
     */
    private suspend fun handlePririmexSurveyIdPush(extra: PririmexSurveyIdPushExtra) {
        // A blank or missing id ends the call without emitting anything.
        val surveyId = extra.surveyId?.takeIf { it.isNotBlank() } ?: return
        val surveyType = extra.rate.toSurveyTypeFromPushRate() ?: SurveyType.GENERAL

        // Built with a null interceptId, so no intercept key appears. The map is made mutable so
        // the push fields can override it.
        val embeddedData = buildPririmexSurveyEmbeddedData(
            surveyType = surveyType,
            confirmationCode = extra.confirmationCode,
            owsCode = extra.owsCode,
            interceptId = null,
        ).toMutableMap()

        // Merge the push extra's fields into the embedded data.
        extra.goldenId?.takeIf { it.isNotBlank() }?.let { embeddedData["GoldenID"] = it }
        // Non-blank push fields replace values from the reservation. A reservation name "A" and a
        // push guestFirstName "B" send "B", while a blank push field keeps "A".
        extra.guestFirstName?.takeIf { it.isNotBlank() }?.let { embeddedData["GuestFirstName"] = it }
        extra.guestLastName?.takeIf { it.isNotBlank() }?.let { embeddedData["GuestLastName"] = it }
        extra.propertyCode?.takeIf { it.isNotBlank() }?.let { embeddedData["PropertyCode"] = it }

        // Copying into a LinkedHashMap keeps the key insertion order of the merged map.
        inputSubject.onNext(
            DisplaySurveyByIdInWebViewInput(
                surveyType = surveyType,
                surveyId = surveyId,
                embeddedData = LinkedHashMap(embeddedData.mapValues { it.value.orEmpty() }),
            ),
        )
    }

    companion object {
        /**
         * Key under which an early push extra waits in encrypted preferences until a handled
         * action after startup.
         */
        private const val PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA = "PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA"
    }
}
