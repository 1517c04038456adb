/*
 * Backs the housekeeping request screen. loadData fetches the current user and the stays for
 * propertyCode through Rx use cases and keeps their subscriptions in disposables.
 * submitHousekeepingRequest sends the chosen requests in a coroutine on viewModelScope. Both
 * report through an OnDataLoadedListener, so callers learn of success or failure by callback
 * rather than by observing state. propertyCode and countryCode are plain mutable fields read at
 * call time, so they must be set before loadData or getAnalyticsParams run. The send path also
 * records a make-a-request event with the "housekeeping" label on the network event tracker.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequest
import com.obvavan.mobile.kmp.features.axp.usecase.HousekeepingRequestUseCase
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class HousekeepingRequestViewModel(
    val textProvider: TextRepository,
    val alertController: AlertController,
    @JvmField val logger: Logger,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    private val housekeepingRequestUseCase: HousekeepingRequestUseCase,
    val analyticsManager : AnalyticsManager,
    val firebaseEventsTracker: NetworkApiEventTracker,
) : BaseBindingViewModel() {

    var isLoading: Boolean = false
    var requestItems: ArrayList<HouseKeepingOrder>? = null
    var order: HouseKeepingOrder? = null
    @JvmField
    var user: DomainUser? = null
    /**
     * Cleared and refilled in place by each successful stays load in loadData.
     */
    var stays: ArrayList<DomainStay> = ArrayList()
    var countryCode: String? = null
    /**
     * Key for the stays query and for the property_code analytics value; null is sent as an empty
     * string in both.
     */
    var propertyCode: String? = null
    var propertyOwnedId: String? = null
    var isResidence: Boolean = false

    fun getAnalyticsParams(): HashMap<String, CharSequence> {
        val param = HashMap<String, CharSequence>()

        // The user type falls back to "member" when there is no user or customerTypeFor returns an
        // empty string. For example, a null user gives "", which then becomes "member".
        val userType = user?.customerTypeFor(propertyCode, countryCode ?: "") ?: ""
        param.apply {
            put("user_type", userType.ifEmpty { "member" })
            put("site_section", "stay")
            put("property_code", propertyCode ?: "")
        }

        return param
    }
    /**
     * The two subscriptions run independently. Only the stays result reaches the listener, while a
     * failed user load is just logged and leaves user null.
     */
    fun loadData(listener: OnDataLoadedListener) {
        disposables.addAll(
            getDomainUserUseCase.execute()
                .subscribe({
                    user = it
                }, {
                    logger.logException(this, it)
                    user = null
                }),
            getDomainStaysByPropertyUseCase.execute(propertyCode ?: "")
                .subscribe({
                    // Clearing first means a repeated load replaces the earlier stays instead of
                    // appending duplicates.
                    stays.clear()
                    stays.addAll(it)
                    listener.onDataLoaded()
                }, {
                    logger.logException(this, it)
                    listener.error()
                })
        )
    }

    /**
     * Any exception from sending other than cancellation goes to listener.error() and is tracked as a failed result.
     * Success is tracked only after onDataLoaded returns.
     */
    fun submitHousekeepingRequest(requests:List<HousekeepingRequest>, listener: OnDataLoadedListener) {
        viewModelScope.launch {
            try {
                (housekeepingRequestUseCase as com.obvavan.mobile.kmp.features.axp.usecase.DefaultHousekeepingRequestUseCase).sendRequests(requests)
                listener.onDataLoaded()
                firebaseEventsTracker.trackMakeARequest(true, "housekeeping")
            } catch (e: Exception) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // reported to the listener as a failed send.
                if (e is CancellationException) throw e
                logger.logException(this@HousekeepingRequestViewModel, e)
                listener.error()
                firebaseEventsTracker.trackMakeARequest(false, "housekeeping")
            }
        }
    }
}
