/*
 * Backs a service-request screen with two ways to submit: a residential request sent through
 * ResidentialApi, optionally followed by an image upload tied to the returned request id, and a
 * hotel service request sent through HotelServiceRequestUseCase. Screen state such as the owned
 * property, selected service, current user and picked image lives in public mutable fields that
 * the caller and setupData fill before submitting, and the request builders read those fields at
 * call time. setupData loads the user and stays with RxJava, while submissions run as coroutines
 * in viewModelScope and report back through listener callbacks. The analytics helpers turn the
 * same state into screen names and parameters.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.FileUpload
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.MappingsRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.Request
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.RequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.UploadImageRequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.UploadImageToResiRequest
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.domain.mystay.activityManager.HotelServiceRequest
import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule
import com.obvavan.mobile.modules.propertyContent.photo.encodeBitmapToBase64
import com.obvavan.mobile.modules.propertyContent.photo.getFileExtension
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Holds per-screen state in mutable fields rather than observable streams, so any value set before
 * a submit call is what goes into the request.
 */
class ServiceRequestViewModel(
    val textProvider: TextRepository,
    val dateTimeFormatter: DateTimeFormatter,
    private val alertController: AlertController,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    private val propertyRepository: PropertyRepository,
    private val residentialApi: ResidentialApi,
    private val serviceRequestUseCase: HotelServiceRequestUseCase,
    private val analyticsManager: AnalyticsManager,
    val logger: Logger,
    private val firebaseEventsTracker: NetworkApiEventTracker
) : BaseBindingViewModel() {

    var propertyCode: String? = null
    var countryCode: String? = null
    /**
     * Gives the property and unit ids for residential requests, and the propertyOwnedId that both
     * residential API calls are keyed on; when it is null, those ids are null and the key is an
     * empty string.
     */
    var ownedProperty: DomainPropertyOwned? = null
    var isSubmitting: Boolean = false
    var isRequestSent: Boolean = false
    var isResidence: Boolean = false
    var cachedResult: List<Any> = listOf()
    /**
     * Its name becomes the residential request category, and its identifier fills the analytics
     * screen titles.
     */
    var selectedService: Service? = null
    var pendingText: String? = null
    var currentUser: DomainUser? = null
    /**
     * A non-null value makes submitMakeResiRequest follow the created request with an image
     * upload.
     */
    var imageUri: Uri? = null

    /**
     * Takes the view model as an argument and copies its owned property, service and user at call
     * time, so changes made after the call do not reach the built request.
     */
    private fun buildResiRequest(
        viewModel: ServiceRequestViewModel,
        datetimeFieldModule: DatetimeFieldModule?,
        noteModule: TextFieldModule?
    ): ResidentialMakeRequest {

        val propertyOwned = viewModel.ownedProperty
        val selectedService = viewModel.selectedService
        val user = viewModel.currentUser
        val userPrefix = user?.prefix
        val userFullname = user?.fullName
        // Null inputs become null fields rather than errors. Only visibleToResidents and the
        // mapping name are fixed.
        return ResidentialMakeRequest(
            RequestWrapper(
                Request(
                    propertyLKP = propertyOwned?.propertyCodeMaster,
                    requestTime = datetimeFieldModule?.formattedTimeForRequest,
                    requestDate = datetimeFieldModule?.formattedDateForRequest,
                    description = noteModule?.getInputString(),
                    category = selectedService?.name,
                    propertyId = propertyOwned?.propertyId,
                    unitId = propertyOwned?.unitId,
                    propertyOwnedId = propertyOwned?.propertyOwnedId,
                    accountId = propertyOwned?.contact,
                    visibleToResidents = true,
                    residentName = "${userPrefix ?: ""} ${userFullname ?: ""}"
                ),
                MappingsRequest("Home_Requests")
            )
        )
    }

    /**
     * Reads imageUri from the view model state, so it must be set before the call. The file name
     * and title share one shape: the URI's last path segment, a dot, then the extension found
     * through the content resolver.
     */
    private fun buildImageUploadRequest(
        activity: FragmentActivity?,
        requestId: String?,
    ): UploadImageToResiRequest {
        return UploadImageToResiRequest(
            UploadImageRequestWrapper(
                FileUpload(
                    relatedSFDCRecordId = requestId ?: "",
                    pathOnClient = "${imageUri?.lastPathSegment}.${
                        getFileExtension(
                            activity?.contentResolver,
                            imageUri
                        )
                    }",
                    title = "${imageUri?.lastPathSegment}.${
                        getFileExtension(
                            activity?.contentResolver,
                            imageUri
                        )
                    }",
                    base64Content = encodeBitmapToBase64(activity, imageUri ?: Uri.EMPTY)
                )
            )
        )
    }

    /**
     * Loads the signed-in user (and from it the owned property of this request) and the guest's
     * stays at [propertyCode]; [listener] hears once the stays are in (or failed).
     */
    /** Tells the guest that the picked time is within the service's lead time. */
    fun showLeadOutDatedTimeDialog(activity: android.app.Activity?) {
        // A null activity returns without showing anything.
        activity ?: return
        alertController.showMessageDialog(activity, textProvider.getText("fstMakeRequest", "requestOutdatedMessage"))
    }

    /**
     * Starts two independent loads, so their results can arrive in either order. Only the stay
     * callbacks receive the listener, so the user load never signals it.
     */
    fun setupData(propertyCode: String, listener: OnDataLoadedListener) {
        val userCallback = ServiceRequestUserLoadCallback(this, 0)
        val userErrorCallback = ServiceRequestUserLoadCallback(this, 1)
        val staysCallback = ServiceRequestStayLoadCallback(this, listener, 1)
        val staysErrorCallback = ServiceRequestStayLoadCallback(this, listener, 0)
        // Both subscriptions run on the io scheduler, deliver on the main thread and are held in
        // disposables.
        disposables.add(
            getDomainUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userCallback(it) }, { userErrorCallback(it) })
        )
        disposables.add(
            getDomainStaysByPropertyUseCase.execute(propertyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ staysCallback(it) }, { staysErrorCallback(it) })
        )
    }

    fun buildAnalyticsParams(): HashMap<String, CharSequence> {
        val params = HashMap<String, CharSequence>()
        // With no current user, customerTypeFor is never called and the type is empty.
        val customerType: CharSequence =
            currentUser?.customerTypeFor(propertyCode, countryCode ?: "") ?: ""
        // Users without a customer type are reported as members
        params["user_type"] = if (customerType.isEmpty()) "member" else customerType
        params["site_section"] = "stay"
        params["property_code"] = propertyCode ?: ""
        return params
    }

    /**
     * Every failure here other than cancellation, including building or encoding the image, is
     * reported as IMAGE_UPLOAD_FAIL and never rethrown. A failed upload therefore never reaches the
     * caller's UNKNOWN branch.
     */
    suspend fun submitImageUploadRequestToResiRequest(
        activity: FragmentActivity?,
        requestId: String?,
        dataLoadedListener: OnDataLoadedWithMessageListener?
    ) {
        // propertyOwnedId falls back to an empty string when no property is owned.
        try {
            val propertyOwnedId =
                ownedProperty?.propertyOwnedId ?: ""
            val request = buildImageUploadRequest(activity, requestId)
            val uploadImageResponse = residentialApi.uploadImageToResiRequest(
                propertyOwnedId,
                request
            )
            dataLoadedListener?.onDataLoaded()
        } catch (e: Exception) {
            // Cancellation is rethrown so that clearing viewModelScope stops the coroutine instead
            // of being reported as a failed upload.
            if (e is CancellationException) throw e
            dataLoadedListener?.onLoadFailed(ErrorCode.IMAGE_UPLOAD_FAIL)
        }
    }

    fun submitMakeResiRequest(
        datetimeFieldModule: DatetimeFieldModule?,
        noteModule: TextFieldModule?,
        dataLoadedListener: OnDataLoadedWithMessageListener?,
        activity: FragmentActivity?
    ) {
        // Runs in viewModelScope, so the work is cancelled with the view model and the listener is
        // then not called.
        viewModelScope.launch {
            try {
                val propertyOwnedId =
                    ownedProperty?.propertyOwnedId ?: ""
                val request = buildResiRequest(this@ServiceRequestViewModel, datetimeFieldModule, noteModule)
                val createResiResponse = residentialApi.createResiRequest(
                    propertyOwnedId,
                    request
                )

                // A response without a request id leaves an empty string, which is still passed on
                // to the upload.
                val requestId =
                    createResiResponse.makeRequestResponse?.requestId ?: ""

                // Either branch ends in exactly one listener result. With an image, the upload
                // method reports success or IMAGE_UPLOAD_FAIL itself, so this method does not call
                // onDataLoaded a second time.
                if (imageUri != null) {
                    submitImageUploadRequestToResiRequest(activity, requestId, dataLoadedListener)
                } else {
                    dataLoadedListener?.onDataLoaded()
                }
            } catch (e: Exception) {
                // Any failure before the upload, such as building the request or creating it,
                // lands here as UNKNOWN.
                if (e is CancellationException) throw e
                dataLoadedListener?.onLoadFailed(ErrorCode.UNKNOWN)
            }
        }
    }

    /**
     * The hotel path does not use the residential state fields. Everything it sends comes from the
     * passed HotelServiceRequest.
     */
    fun submitRequest(
        request: HotelServiceRequest,
        dataLoadedListener: OnDataLoadedListener?
    ) {
        viewModelScope.launch {
            try {
                // Null and blank-text items are dropped and the rest are joined one per line, so
                // ["Towels", "", null, "Pillow"] gives "Towels\nPillow". If nothing is left, the
                // text is empty and serviceDetails is sent as null.
                val itemsText = request.serviceItems.filter { it != null && it.toString().isNotEmpty() }
                    .joinToString("\n") { serviceItem -> serviceItem.toString() }
                serviceRequestUseCase.submitHotelServiceRequest(
                    HotelServiceRequestModel(
                        requestName = request.serviceType.orEmpty(),
                        startAt = request.serviceDate.toString(),
                        confirmationNumber = request.reservationId,
                        isUrgent = request.isUrgent,
                        locationId = request.hotelId.orEmpty(),
                        serviceDetails = itemsText.takeUnless { it.isEmpty() },
                        specialInstructions = request.notes,
                    )
                )
                // Success is tracked only after the use case returns without throwing, and the
                // failure branch tracks it as false before the listener hears error().
                firebaseEventsTracker.trackHotelServices(success = true)
                dataLoadedListener?.onDataLoaded()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                firebaseEventsTracker.trackHotelServices(success = false)
                dataLoadedListener?.error()
            }
        }
    }

    fun trackSubmitError() {
        val params = buildAnalyticsParams()
        // The placeholder is swapped for the service identifier, so identifier "spa" gives
        // "stay:make_a_request:service_request:spa:error", and no selected service leaves an empty
        // segment between the colons.
        val title = "stay:make_a_request:service_request:[service]:error".replace(
            "[service]",
            selectedService?.identifier ?: ""
        )
        analyticsManager.trackScreen(title, params)
    }

    fun trackSubmitConfirmation() {
        // The confirmation screen adds the form event name and form name on top of the shared user
        // type, section and property parameters.
        val params = buildAnalyticsParams().apply {
            put("event_name", "form_submit")
            put("form_name", "App - Stay: Service Request")
        }
        val title = "stay:make_a_request:service_request:[service]:confirmation".replace(
            "[service]",
            selectedService?.identifier ?: ""
        )
        analyticsManager.trackScreen(title, params)
    }
}
