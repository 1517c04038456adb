/*
 * Holds the state of the residence event details screen. setEventDetails either collects event
 * details from the backend flow chosen by event type, or shows details that were passed in. Both
 * paths fill eventDetails, requestStatus and loadingState. updateStatus sends the user's choice
 * for the loaded event's id and reports the outcome through stateMessage and analytics. It and
 * trackScreen read eventDetails, so they only carry a real event id once details are set.
 */
package com.obvavan.mobile.features.residence.eventDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.ErrorState
import com.obvavan.mobile.features.residence.SuccessState
import com.obvavan.mobile.features.residence.eventDetails.domain.GetResidentEventDetailsPageContent
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class ResidenceEventDetailsViewModel(
    val getExternalEventContent: GetResidentEventDetailsPageContent,
    val textProvider: TextRepository,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Starts with a default ResidenceEventDetails, so observers get a non-null value before any
     * load.
     */
    val eventDetails = MutableLiveData(ResidenceEventDetails())
    /**
     * Null until updateStatus finishes, then holds either a SuccessState or an ErrorState.
     */
    val stateMessage: MutableLiveData<Any?> = MutableLiveData(null)
    val interestedLabel = textProvider.getPlain("resiEventDetails", "statusInterested")
    val notInterestedLabel = textProvider.getPlain("resiEventDetails", "statusNotInterested")
    val loadingState = MutableLiveData(false)

    /**
     * Set from each loaded event and again after a successful update; the update does not touch
     * eventDetails, so only this field reflects the new status.
     */
    var requestStatus: RequestStatus? = null
    var loaded = false

    private suspend fun loadEventDetails(
        eventId: String,
        eventType: String,
        hoaId: String?,
        setAttachments: (ResidenceEventDetails) -> Unit
    ) {
        // A null hoaId is sent as an empty string. An unknown type yields emptyFlow, so collect
        // ends without emitting and loadingState keeps the true set by setEventDetails.
        when (eventType) {
            "RESI_INVITE" -> {
                getExternalEventContent.requestExternalEvents(hoaId.orEmpty(), eventId)
            }

            "HOA_INVITE" -> {
                getExternalEventContent.requestHOAEvents(hoaId.orEmpty(), eventId)
            }

            else -> {
                emptyFlow()
            }
        }.collect {

            // Each emission replaces the shown details. An emission with eventId "" keeps
            // loadingState true, while one with "e1" sets it false.
            eventDetails.value = it
            requestStatus = it.requestStatus
            setAttachments(it)
            loadingState.value = it.eventId.isEmpty()
        }
    }

    fun setEventDetails(
        eventId: String?,
        eventType: String?,
        propertyId: String?,
        sideEffect: (ResidenceEventDetails) -> Unit,
        eventDetails: ResidenceEventDetails? = null,
    ) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly through .value.
        viewModelScope.launch {
            loadingState.value = true
            // Load from the backend when id and type are known, otherwise show the passed details
            if (eventId != null && eventType != null) {
                // The property id is passed on as the hoaId used by both backend requests.
                loadEventDetails(eventId, eventType, propertyId, sideEffect)
            } else if (eventDetails != null) {
                // Qualified with this because the eventDetails parameter shadows the LiveData
                // property.
                this@ResidenceEventDetailsViewModel.eventDetails.value = eventDetails
                requestStatus = eventDetails.requestStatus
                sideEffect(eventDetails)
                // If eventId, eventType and eventDetails are all null, no branch runs and
                // loadingState stays true.
                loadingState.value = eventDetails.eventId.isEmpty()

            }
        }
    }

    /**
     * Screen view of the event details; isEdit tells an editable (external) event from a read-only
     * one.
     */
    fun trackScreen(screenViewName: String, isEdit: Boolean) {
        // The HashMap constructor copies the manager's property params, so the keys added here do
        // not change the source map.
        val params = HashMap<String, String>(analyticsManager.getPropertyParams())
        params["site_section"] = "residences"
        params["event_editable"] = isEdit.toString()
        // event_id is added only when details with a non-empty id are loaded.
        eventDetails.value?.eventId?.takeIf { it.isNotEmpty() }?.let { params["event_id"] = it }
        analyticsManager.trackScreenWithMap(screenViewName, params)
    }

    fun updateStatus(ownedPropertyId: String, requestStatus: RequestStatus) {
        viewModelScope.launch {
            val eventD = eventDetails.value
            // Without loaded details, the update is sent with an empty event id.
            when(val result = getExternalEventContent.externalEventsRepository.updateEventStatus(
                ownedPropertyId,
                eventD?.eventId ?: "",
                requestStatus
            )){
                is Resource.Success<*> -> {
                    // requestStatus changes only after a successful update.
                    this@ResidenceEventDetailsViewModel.requestStatus = requestStatus
                    stateMessage.value = SuccessState(textProvider.getPlain("resiEventDetails", "updateSuccessfulTitle"), "")

                    val eventId = eventDetails.value?.eventId ?: ""
                    val screenParamsMap = HashMap<String, String>(analyticsManager.getPropertyParams())
                    screenParamsMap["form_name"] = "residential event"
                    screenParamsMap["event_name"] = "form_submit,residence_request"
                    screenParamsMap["residence_request_type"] = "residential event"
                    screenParamsMap["residence_request_detail"] = eventId
                    // Any status other than interested is reported as "not interested".
                    screenParamsMap["residence_request_subdetail"] =  when (requestStatus) {
                        RequestStatus.interested -> "interested"
                        else -> "not interested"
                    }
                    analyticsManager.trackScreenWithMap("living_event_details_submit", screenParamsMap)
                }
                else -> {
                    // Every non-Success result is shown as the update error message.
                    stateMessage.value = ErrorState(textProvider.getPlain("resiEventDetails", "updateError"))
                }
            }
        }
    }

}
