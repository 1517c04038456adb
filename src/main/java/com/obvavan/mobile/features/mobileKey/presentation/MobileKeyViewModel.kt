/*
 * Drives the mobile key flow: loading the reservation to show, fetching a key token,
 * authenticating it with the key SDK, initializing the SDK once a session exists, and scanning to
 * unlock the room's door. Control runs getMobileKeyV2, then authenticate, then sessionResponse,
 * then SDK initialization, and ends in isKeyAvailable or a failure callback. Each SDK step is
 * preceded by storing a SimpleKeyCallback in keyManager.callback. Outcomes reach the UI as
 * Event-wrapped actions: setup results on keyEvents, unlock results on unlockEvents. Failures
 * become MobileKeyError values that sendOutKeyError can report to the server and analytics.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.data.errorLog.MobileKeyErrorRequest
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.mobileKey.domain.GetKeyTokenUseCase
import com.obvavan.mobile.features.mobileKey.domain.MobileKeyError
import com.obvavan.mobile.features.mobileKey.domain.MobileKeyErrorMapper
import com.obvavan.mobile.features.mobileKey.domain.MobileKeyErrorType
import com.obvavan.mobile.features.mobileKey.domain.ReservationListMapper
import com.obvavan.mobile.features.mobileKey.domain.SendMobileKeyErrorUseCase
import com.obvavan.mobile.features.mobileKey.domain.SimpleKeyCallback
import com.obvavan.mobile.features.mobileKey.domain.UiMobileKey
import com.obvavan.mobile.features.mobileKey.domain.ValidateForKeyUseCase
import com.obvavan.mobileapp.R
import com.google.gson.Gson
import com.miviza.sdk.OpenKeyManager
import com.miviza.sdk.api.response.session.SessionResponse
import com.miviza.sdk.enums.EnvironmentType
import java.util.TimeZone

class MobileKeyViewModel(
    val cacheRepository: CacheRepository,
    private val validateResForKeyUseCase: ValidateForKeyUseCase,
    private val getKey: GetKeyTokenUseCase,
    val keyManager: FSMobileKeyManager,
    private val errorMapper: MobileKeyErrorMapper,
    private val sendMobileKeyError: SendMobileKeyErrorUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Carries KeyFailureAction for token, authentication, initialization and reservation-loading
     * failures, and ReturnHomeAction once the SDK reports key availability.
     */
    val keyEvents = MutableLiveData<Event<ActivityAction>>()
    /**
     * Carries only UnlockSuccessAction or UnlockFailureAction produced by startUnlockDoor.
     */
    val unlockEvents = MutableLiveData<Event<ActivityAction>>()
    /**
     * Nothing in this class assigns it; it is only read, for the property code in analytics and
     * error reports and for the reservation's time zone.
     */
    val currentKey = MutableLiveData<UiMobileKey>()
    /**
     * Set to LOADING when a reservation lookup starts and to ERROR when it fails.
     */
    val reservationState = MutableLiveData<Resource<Any?>>()

    override fun onCleared() {
        super.onCleared()
        // Disposes pending Rx subscriptions, so reservation lookups and preference saves started
        // here stop delivering results once the view model is cleared.
        disposables.clear()
    }

    /**
     * Two-stage handshake: the SDK authenticates the token, and only a successful session response
     * triggers SDK initialization.
     */
    fun authenticate(token: String) {
        val callback = object : SimpleKeyCallback() {
            override fun sessionFailure(errorDescription: String?, errorCode: String?) {
                val validationError = MobileKeyErrorType.from(errorDescription)
                // The guest message falls back in three steps: the mapper's message for the error
                // type, then the "mobileKey"/"keyError" text from the text repository, then the
                // bundled string resource. An empty string at one step moves on to the next.
                var errorMessage = errorMapper.getErrorMessage(validationError)
                if (errorMessage.isEmpty()) {
                    errorMessage = errorMapper.textRepository.getText("mobileKey", "keyError")
                    if (errorMessage.isEmpty()) {
                        errorMessage = errorMapper.context.getString(R.string.mobile_key_keyError)
                    }
                }

                val error = MobileKeyError(
                    "Error: failed to authenticate from OK errorDescription $errorDescription errorCode $errorCode",
                    validationError,
                    errorMessage
                )
                keyEvents.value = Event(KeyFailureAction(error))
            }

            override fun sessionResponse(sessionResponse: SessionResponse?) {
                // A second callback handles the initialization stage, replacing the authentication
                // callback in keyManager before initialize is called.
                val callback = object : SimpleKeyCallback() {
                    override fun initializationFailure(errorDescription: String?) {
                        val validationError = MobileKeyErrorType.from(errorDescription)
                        var errorMessage = errorMapper.getErrorMessage(validationError)
                        if (errorMessage.isEmpty()) {
                            errorMessage = errorMapper.textRepository.getText("mobileKey", "keyError")
                            if (errorMessage.isEmpty()) {
                                errorMessage = errorMapper.context.getString(R.string.mobile_key_keyError)
                            }
                        }

                        val error = MobileKeyError(
                            "Error: failed to initialize from OK errorDescription $errorDescription",
                            validationError,
                            errorMessage
                        )
                        keyEvents.value = Event(KeyFailureAction(error))
                    }
                    override fun isKeyAvailable(isAvailable: Boolean, extraInformation: String?) {
                        // The flag is inverted, so ReloadMobileKey(true) is posted when the key is
                        // not available. The home navigation and analytics event follow in either
                        // case.
                        RxBus.post(RxEvent.ReloadMobileKey(!isAvailable))
                        val analyticsParams = hashMapOf("screen_title" to "enable_mobile_key")
                        analyticsManager.trackEvent("mobile_key_enable", getCurrentKeyId(), analyticsParams)
                        keyEvents.value = Event(ReturnHomeAction)
                    }
                }
                keyManager.callback = callback

                try {
                    // Exceptions thrown synchronously by initialize are caught here. They are
                    // reported as Unknown and skip the mapper, going straight to the text
                    // repository and resource fallback.
                    OpenKeyManager.getInstance().initialize(keyManager.getKeyCallback())
                } catch (e: Exception) {
                    val validationError = MobileKeyErrorType.Unknown
                    var errorMessage = errorMapper.textRepository.getText("mobileKey", "keyError")
                    if (errorMessage.isEmpty()) {
                        errorMessage = errorMapper.context.getString(R.string.mobile_key_keyError)
                    }
                    val error = MobileKeyError("Error: initialize throw exception ${e.message}", validationError, errorMessage)
                    keyEvents.value = Event(KeyFailureAction(error))
                }
            }
        }

        // Assigned before the SDK call so the session callbacks are in place when authentication
        // runs.
        keyManager.callback = callback
        OpenKeyManager.getInstance().authenticate(token, keyManager.getKeyCallback(), EnvironmentType.LIVE)
    }

    fun getCurrentKeyId() : String {
        // Returns the current key's property code, or an empty string when no key or code is set.
        return currentKey.value?.propertyCode?:""
    }

    fun getFirstReservationForHotel(arguments: Bundle?) {
        reservationState.value = Resource(ResourceState.LOADING)
        // A missing bundle or missing argument becomes "", which selects the all-reservations
        // branch.
        val confirmationNumber = arguments?.getString("confirmationNumber") ?: ""
        val disposable = if (confirmationNumber.isNotEmpty()) {
            validateResForKeyUseCase.reservationRepository.findByConfirmationCode(confirmationNumber)
                .map { reservation -> listOf(reservation) }
        } else {
            validateResForKeyUseCase.reservationRepository.getAllReservationForDisplay()
                .map { reservations ->
                    reservations.filter { !it.isCheckedOut }
                        .sortedWith(
                            compareByDescending<DomainReservation> { it.isCheckedIn }
                                .thenBy { it.arrivalDate }
                        )
                }
                .onErrorReturn { emptyList() }
        }.firstElement().toSingle()
            .map { ReservationListMapper(validateResForKeyUseCase, ReservationListMapper.TILE).invoke(it) }
            .subscribe(
                FunctionConsumer(0, MobileKeyViewModelCallback(this, 0)),
                {
                    reservationState.value = Resource(ResourceState.ERROR)
                    // The guest message is empty here, so screens showing this error need their
                    // own text.
                    keyEvents.value = Event(KeyFailureAction(MobileKeyError("Error: getFirstReservationForHotel failed", MobileKeyErrorType.LoadReservationFailed, "")))
                }
            )
        disposables.add(disposable)
    }

    fun sendOutKeyError(error: MobileKeyError, screenTitle: String) {
        // The server report runs in a coroutine, while the analytics event below is tracked
        // immediately without waiting for it.
        launch {
            val message = error.guestMessage
            val errorType = error.errorType
            // The reservation's property time zone is used when a key is loaded; otherwise the
            // device default zone ID is used.
            val timezone = currentKey.value?.domainReservation?.propertyTimeZone ?: TimeZone.getDefault().id
            val requestBody = MobileKeyErrorRequest(
                timestamp = (sendMobileKeyError.timeFormatter as DateTimeFormatterImpl).formatCurrentDate(timezone),
                messageToGuest = message,
                error = errorType.value,
                propertyCode = currentKey.value?.propertyCode ?: "",
                appVersion = "4.11.0(275)"
            )
            // The request is serialized with a new Gson instance and sent as a JSON string.
            sendMobileKeyError.logErrorRepository.sendError(Gson().toJson(requestBody))
        }
        val params = hashMapOf("error_detail" to error.guestMessage, "error_source" to "openkey")
        params["screen_title"] = screenTitle
        analyticsManager.trackEvent("error", getCurrentKeyId(), params)
    }

    /**
     * isTimeOut lets the screen distinguish a scan timeout from other unlock failures.
     */
    data class UnlockFailureAction(val isTimeOut: Boolean, val error: MobileKeyError) : ActivityAction
    object UnlockSuccessAction : ActivityAction
    data class KeyFailureAction(val error: MobileKeyError) : ActivityAction
    object ReturnHomeAction : ActivityAction

    fun startUnlockDoor() {
        val callback = object : SimpleKeyCallback() {
            override fun stopScan(success: Boolean, errorDescription: String?) {
                if (success) {
                    unlockEvents.value = Event(UnlockSuccessAction)
                    val analyticsParams = hashMapOf("screen_title" to "mobile_key")
                    analyticsManager.trackEvent("mobile_key_unlock", getCurrentKeyId(), analyticsParams)
                } else {
                    // Matches case-insensitively anywhere in the text, so "Scan timeout reached"
                    // counts as a timeout. A null description is not a timeout and goes to
                    // MobileKeyErrorType.from.
                    val isTimeOut = errorDescription?.contains("Timeout", ignoreCase = true) == true
                    val validationError = if (isTimeOut) {
                        MobileKeyErrorType.TimeOut
                    } else {
                        MobileKeyErrorType.from(errorDescription)
                    }
                    var errorMessage = errorMapper.getErrorMessage(validationError)
                    if (errorMessage.isEmpty()) {
                        // Unlock failures fall back to the "unableToUnlock" text and the
                        // unlock-failed resource instead of the generic key error text.
                        errorMessage = errorMapper.textRepository.getText("mobileKey", "unableToUnlock")
                        if (errorMessage.isEmpty()) {
                            errorMessage = errorMapper.context.getString(R.string.mobile_key_unlockFailed)
                        }
                    }
                    val error = MobileKeyError(
                        "Error: startScanning $errorDescription",
                        validationError,
                        errorMessage
                    )
                    unlockEvents.value = Event(UnlockFailureAction(isTimeOut, error))
                }
            }
        }

        // If setting the callback or starting the scan throws, the failure is reported with
        // isTimeOut false; a failed callback means scanning never starts.
        try {
            keyManager.callback = callback
            // The scan targets the room number of keyManager's current digitalKey.
            OpenKeyManager.getInstance().startScanning(keyManager.getKeyCallback(), keyManager.digitalKey.roomNo)
        } catch (e: Exception) {
            val errMessage = "Error: startScanning throw exception ${e.message}"
            val validationError = MobileKeyErrorType.Unknown
            var errorMessage = errorMapper.textRepository.getText("mobileKey", "unableToUnlock")
            if (errorMessage.isEmpty()) {
                errorMessage = errorMapper.context.getString(R.string.mobile_key_unlockFailed)
            }

            val error = MobileKeyError(errMessage, validationError, errorMessage)
            unlockEvents.value = Event(UnlockFailureAction(false, error))
        }
    }

    fun setShowRoomNumber(showRoomNumber: Boolean)
    {
        // Success and error handlers are both empty. The disposable is kept only so onCleared can
        // dispose it.
        val disposable = cacheRepository.saveShowRoomNumberPref(showRoomNumber)
            .subscribe(
                {
                },
                { error ->
                }
            )
        disposables.add(disposable)
    }

    fun getMobileKeyV2(keyId: String) {
        launch {
            val mobileKey = getKey.execute(keyId)
            // A null key or a null or empty okToken is treated the same way, as a token failure.
            val keyToken = mobileKey?.okToken ?: ""
            if (keyToken.isEmpty())
            {
                val validationError = MobileKeyErrorType.TokenFailed
                // This path uses only the mapper's message, with no text repository or resource
                // fallback, so the guest message can be empty.
                val error = MobileKeyError("Error: token from MAPI is empty", validationError, errorMapper.getErrorMessage(validationError))
                keyEvents.value = Event(KeyFailureAction(error))
                // Ends the coroutine so authenticate is never called without a token.
                return@launch
            }
            authenticate(keyToken)
        }
    }
}
