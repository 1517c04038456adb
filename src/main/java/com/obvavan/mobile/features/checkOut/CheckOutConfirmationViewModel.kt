/*
 * Holds the state of one check-out: the reservation, its property, the guest and chat
 * availability. loadReservation and setupChat fill that state in coroutines and report through an
 * OnDataLoadedListener. buildRequest turns the state into a CheckOutRequest, and
 * confirmCheckoutKmp sends it and marks the reservation checked out in the cache and repository.
 * Helpers show the time picker, error and thank-you dialogs, dial the property and log analytics.
 */
package com.obvavan.mobile.features.checkOut

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.domain.mystay.activityManager.CheckOutRequest
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckoutRequestUseCase
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime

class CheckOutConfirmationViewModel constructor(
    private val propertyRepository: PropertyRepository,
    private val reservationRepository: ReservationRepository,
    private val cacheRepository: CacheRepository,
    private val loadDomainUserUseCase: GetDomainUserUseCase,
    private val findReservationUseCase: GetDetailedReservationFromBFFUseCase,
    private val isChatAvailableUseCase: IsChatAvailableUseCase,
    private val webCheckOutUseCase: WebCheckOutUseCase,
    private val textProvider: TextRepository,
    internal val logger: Logger,
    private val analyticsManager: AnalyticsManager,
    internal val dateTimeFormatter: DateTimeFormatter,
    private val eventsTracker: EventsTracker,
    private val settingsRepository: SettingsRepository,
    private val languageRepository: LanguageRepository,
    private val checkoutRequestUseCase: CheckoutRequestUseCase,
) : BaseBindingViewModel() {

    /**
     * Read with orEmpty everywhere, so null is treated as an empty code when loading, checking
     * chat and tracking.
     */
    var propertyCode: String? = null

    var confirmationNumber: String? = null

    /**
     * Set by loadReservation; buildRequest and confirmCheckoutKmp read it, and with none,
     * confirmCheckoutKmp skips the status updates.
     */
    var reservation: Reservation? = null

    var property: Property? = null

    /**
     * buildRequest copies this into the request's email, which is then sent as the checkout email.
     */
    var confirmationMessage: String? = null

    var confirmationTitle: String? = null

    /**
     * The picker's start time and the first choice for the request's check-out date; departureDate
     * is only the fallback.
     */
    var arrivalDate: DateTime? = null

    var departureDate: DateTime? = null

    /**
     * Filled by setupChat and handed to the thank-you dialog, where it decides what the contact
     * button does.
     */
    internal var isChatAvailable = false

    var domainUser: DomainUser? = null

    var isLoading = false

    /** The check-out request of the loaded reservation, at the picked time, with [message] as its special requests. */
    fun buildRequest(activity: FragmentActivity, message: String): CheckOutRequest = CheckOutRequest().apply {
        // Uses the first, preferred locale as a BCP-47 tag, for example "en-US".
        locale = activity.resources.configuration.locales[0].toLanguageTag()
        specialRequests = message
        email = confirmationMessage
        // Takes arrivalDate first, then departureDate, then the current time when both are null.
        checkOutDate = arrivalDate ?: departureDate ?: DateTime.now()
        reservation = this@CheckOutConfirmationViewModel.reservation
        // Inside apply, reservation is the request's own field set on the line above; with no
        // reservation, the view model's confirmationNumber is used.
        reservationId = reservation?.mConfirmationNumber ?: confirmationNumber
        lastName = reservation?.mReservationLastName
    }

    /** Opens the departure time picker at the last picked time, else now, in 12-hour mode. */
    fun showTimePickerDialog(activity: FragmentActivity, listener: android.app.TimePickerDialog.OnTimeSetListener) {
        val time = arrivalDate ?: DateTime.now()
        // The false argument turns the 24-hour view off, so the dialog shows AM/PM.
        android.app.TimePickerDialog(activity, listener, time.hourOfDay, time.minuteOfHour, false).show()
    }

    // Sends the checkout request and, on success, marks the current reservation as checked out.
    fun confirmCheckoutKmp(request: CheckOutRequest, callback: OnDataLoadedListener) {
        viewModelScope.launch {

            // Only hour and minute are sent, in 24-hour form; a picked 3:05 PM becomes "15:05".
            val checkOutTime = dateTimeFormatter.formatDateTime("HH:mm", request.checkOutDate)

            try {
                // A null email or reservation id is sent as an empty string, not skipped.
                checkoutRequestUseCase(
                    time = checkOutTime,
                    email = request.email ?: "",
                    reservationNumber = request.reservationId ?: ""
                )

                // These updates run only after the request succeeds, and a failure here still ends
                // in the catch, so the listener hears error.
                reservation?.let { res ->
                    cacheRepository.cacheMockedReservationWithStatus(
                        res.getConfirmationNumberPropertyCodeCombination(),
                        ReservationStatusType.CHECKEDOUT
                    )

                    reservationRepository.updateReservation(
                        res.mConfirmationNumber,
                        null,
                        ReservationStatusType.CHECKEDOUT
                    )
                }

                // The listener hears the outcome before analytics and logging run.
                callback.onDataLoaded()
                trackCheckoutResult(true, propertyCode.orEmpty(), null)
                logger.logDebug(this, "send AM checkout request success")
            } catch (e: Exception) {
                callback.error()
                trackCheckoutResult(false, propertyCode.orEmpty(), e.message)
                logger.logError(this, "fail to send AM checkout request $e")
            }
        }
    }

    private fun trackCheckoutResult(
        isSuccess: Boolean,
        propertyCode: String,
        errorMessage: String?
    ) {
        // On success this gives {Success=Yes, PropertyCode=code}; on failure it adds
        // FailureReason, which is empty when the exception had no message.
        val attributeMap = hashMapOf<String, String>()
        attributeMap["Success"] = if (isSuccess) "Yes" else "No"
        attributeMap["PropertyCode"] = propertyCode
        if (!isSuccess) {
            attributeMap["FailureReason"] = errorMessage.orEmpty()
        }
        (eventsTracker as com.obvavan.analyticsmodule.events.FirebaseEventsTracker).logAttributes(Event.CHECK_OUT, attributeMap)
    }

    fun callPropertyPhone(activity: FragmentActivity, property: Property?) {
        property?.let {
            // A null or empty property phone falls back to the fs_phone string resource.
            val number = if (TextUtils.isEmpty(property.mPhone)) activity.getString(R.string.fs_phone) else property.mPhone
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer pre-filled and places no call.
            intent.data = Uri.parse("tel:${number}")
            activity.startActivitySafely(intent)
        }
    }

    /**
     * Loads the reservation (the cached one of the property, else the online one), its property
     * and the signed-in guest; the listener hears onDataLoaded or error once.
     */
    fun loadReservation(listener: OnDataLoadedListener) {
        // Both codes are read before the coroutine starts, so later changes to the fields do not
        // affect this load.
        val code = confirmationNumber.orEmpty()
        val propertyCode = this.propertyCode.orEmpty()
        viewModelScope.launch {
            try {
                val user = loadDomainUserUseCase.getUser()
                domainUser = user
                // Looks among the property's stored reservations for the matching confirmation
                // number, and fetches online with the guest's last name only when none matches.
                val res = reservationRepository.findReservationByPropertyCode(propertyCode).await()
                    .firstOrNull { it.mConfirmationNumber == code }
                    ?: reservationRepository.fetchSingleReservationOnline(code, propertyCode, user.lastName).await()
                reservation = res
                // Prefers the reservation's own property code and falls back to the requested one
                // when it is null.
                property = propertyRepository.getProperty(res.mPropertyCode ?: propertyCode).await()
                // Called only after user, reservation and property have all loaded; any failure
                // along the way goes to error instead.
                listener.onDataLoaded()
            } catch (e: Exception) {
                logger.logException(this@CheckOutConfirmationViewModel, e)
                listener.error()
            }
        }
    }

    /** Reads whether the property offers chat; the listener hears onDataLoaded or error. */
    fun setupChat(listener: OnDataLoadedListener) {
        viewModelScope.launch {
            try {
                // A failed lookup leaves isChatAvailable at its previous value.
                isChatAvailable = isChatAvailableUseCase.getAvailabilityForProperty(propertyCode.orEmpty()).await()
                listener.onDataLoaded()
            } catch (e: Exception) {
                logger.logException(this@CheckOutConfirmationViewModel, e)
                listener.error()
            }
        }
    }

    /** Shows the check-out thank-you dialog for the loaded property. */
    fun showCheckOutConfirmation(activity: FragmentActivity) {
        CheckOutPostDialogFragment().apply {
            // The key "isChatAvailable" must match what CheckOutPostDialogFragment reads.
            arguments = android.os.Bundle().apply {
                putParcelable(CheckOutPostDialogFragment.PROPERTY, property)
                putBoolean("isChatAvailable", isChatAvailable)
            }
        }.show(activity.supportFragmentManager, "CheckOutPostDialogFragment")
    }

    fun trackScreen() {
        analyticsManager.trackScreenForProperty("check_out", propertyCode.orEmpty())
    }

    fun trackErrorEvent(node: String, textId: String) {
        analyticsManager.trackNodeError(node, textId)
    }

    /** Shows [message] in a dialog over [activity]. */
    fun showCheckOutError(activity: FragmentActivity, message: String) {
        android.app.AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(textProvider.getText("global", "ok"), null)
            .show()
    }

    /** The picked departure time is outside the allowed window. */
    fun getDepartureDialogErrorMessage(): String =
        textProvider.getText("checkOut", "departureTimeError")

    /** The picked departure time is earlier than now. */
    fun getDepartureDialogCurrentTimeErrorMessage(): String =
        textProvider.getText("checkOut", "departureTimeCurrentTimeError")
}
