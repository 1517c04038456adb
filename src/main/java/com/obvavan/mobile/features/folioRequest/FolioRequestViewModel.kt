/*
 * Holds the folio request screen's state and sends the request. loadProperties fills a name-sorted
 * hotel list, and loadReservation, which needs that list, takes the hotel and dates from a cached
 * reservation, while axpPropertyId keeps a fallback location id. createFolioRequest picks the
 * location id and calls submitRequest, which builds a FolioRequest with the user's email and the
 * held dates and reports through OnDataLoadedListener. Rx subscriptions are kept in disposables,
 * and injected services resolve through the global Koin context.
 */
package com.obvavan.mobile.features.folioRequest

import android.app.DatePickerDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.kmp.features.axp.model.data.FolioRequest
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultFolioRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.FolioRequestUseCase
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class FolioRequestViewModel(firebaseNetworkApiEventTracker: NetworkApiEventTracker) : BaseBindingViewModel(), KoinComponent {

    private val eventTracker: NetworkApiEventTracker
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    var properties: List<Property>? = null
    var selectedProperty: Property? = null

    /**
     * Each inject is lazy, so the service is resolved on first use through getKoin below, not at
     * construction.
     */
    private val alertController by inject<AlertController>()
    private val propertyRepository by inject<PropertyRepository>()
    private val reservationRepository by inject<ReservationRepository>()
    private val textRepository by inject<TextRepository>()
    private val analyticsManager by inject<AnalyticsManager>()
    private val folioRequestUseCase by inject<FolioRequestUseCase>()
    private val getDomainUserUseCase by inject<GetDomainUserUseCase>()

    var statusMessage = ""

    init {
        this.eventTracker = firebaseNetworkApiEventTracker
    }

    fun submitRequest(startAt: String, axpPropertyId: String, reservationId: String, billingInfo: String, listener: OnDataLoadedListener?) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            val user = getDomainUserUseCase.getUser()
            // An arrival or departure date that is not set is sent as null, and a set one is sent
            // as Joda's ISO text.
            val folioRequest =
                FolioRequest(
                    startAt,
                    axpPropertyId,
                    reservationId,
                    user.email,
                    billingInfo,
                    startDate?.toString(),
                    endDate?.toString()
                )
            // Success is reported only if submission returns without throwing. Any Exception other
            // than cancellation calls listener.error() and tracks a failed "Folio" request.
            try {
                (folioRequestUseCase as DefaultFolioRequestUseCase).submitFolioRequest(folioRequest)
                listener?.onDataLoaded()
                eventTracker.trackMakeARequest(true, "Folio")
            } catch (e: CancellationException) {
                // This catch comes before the general one because CancellationException is itself
                // an Exception and would otherwise be reported as a failed request.
                throw e
            } catch (e: Exception) {
                listener?.error()
                eventTracker.trackMakeARequest(false, "Folio")
            }
        }
    }

    /**
     * The AXP location of the chosen hotel; an empty id from a property keeps the one held.
     */
    var axpPropertyId: String = ""

    /**
     * Loads the hotel list, sorted by name, for the hotel spinner.
     */
    fun loadProperties(listener: OnDataLoadedListener) {
        // The subscription is added to disposables so clearRequests can stop it, and observeOn
        // sets properties and calls the listener on the main thread.
        disposables.add(
            propertyRepository.getAllProperties()
                .map { it.sortedWith(PropertyNameComparator()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ properties = it; listener.onDataLoaded() }, { listener.error() })
        )
    }

    /**
     * Pre-fills hotel, arrival and departure from the cached reservation with this confirmation
     * number.
     */
    fun loadReservation(confirmationNumber: String, listener: OnDataLoadedListener) {
        // firstOrError takes only the first matching reservation, and if the source completes
        // without one, error() is called.
        disposables.add(
            reservationRepository.findByConfirmationCode(confirmationNumber).firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reservation ->
                    selectedProperty = properties?.firstOrNull { it.mCode == reservation.propertyCode }
                    startDate = reservation.arrivalDate
                    endDate = reservation.departureDate
                    val propertyAxpId = selectedProperty?.serviceOrderAxpPropertyId ?: ""
                    // Example: a property id of "AX1" replaces the held id, while a null property
                    // or an empty id leaves the held id unchanged.
                    axpPropertyId = if (propertyAxpId.isEmpty()) axpPropertyId else propertyAxpId
                    listener.onDataLoaded()
                }, { listener.error() })
        )
    }

    /**
     * Opens a date picker on the chosen arrival date, or today.
     */
    fun showDatePicker(activity: FragmentActivity, listener: DatePickerDialog.OnDateSetListener) {
        val date = startDate ?: DateTime()
        // Joda months run from 1 to 12 and the dialog's from 0 to 11, so a March date (3) opens at
        // index 2.
        DatePickerDialog(activity, listener, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
    }

    /**
     * Submits the folio request for the chosen hotel, starting now.
     */
    fun createFolioRequest(reservationId: String, billingInfo: String, callBack: OnDataLoadedListener) {
        // An empty id on the chosen hotel becomes null, so the held axpPropertyId is used instead,
        // the same fallback that loadReservation keeps.
        val locationId = selectedProperty?.serviceOrderAxpPropertyId?.ifEmpty { null } ?: axpPropertyId
        // startAt is the current time as Joda's ISO text, while the held start and end dates go in
        // the request as separate fields.
        submitRequest(DateTime().toString(), locationId, reservationId, billingInfo, callBack)
    }

    /**
     * Confirms that the request was sent; OK runs onConfirm.
     */
    fun showAlert(context: Context, onConfirm: () -> Unit) {
        alertController.showInformationDialog(
            context,
            textRepository.getText("folioRequest", "title"),
            textRepository.getText("folioRequest", "requestCreatedSuccess"),
            { onConfirm() },
        )
    }

    fun trackScreen() = analyticsManager.trackScreen("folio_request")

    fun trackNodeErrorState(node: String, textId: String) = analyticsManager.trackNodeError(node, textId)

    /**
     * Disposes only the Rx subscriptions, so a submission already running in viewModelScope
     * continues.
     */
    fun clearRequests() = disposables.clear()

    /**
     * Returns the global Koin context, from which every inject above resolves.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
