package com.obvavan.mobile.features.residence.homeAccess

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.activityManager.model.request.RequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.ResidentialHomeAccessRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.UnitAccess
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.ErrorState
import com.obvavan.mobile.features.residence.LoadingState
import com.obvavan.mobile.features.residence.RequestState
import com.obvavan.mobile.features.residence.SuccessState
import com.obvavan.mobile.features.residence.homeAccess.domain.GetResidenceHomeAccessPageContent
import com.obvavan.mobile.features.residence.homeAccess.model.ResidenceHomeAccessPageContent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone

/**
 * The home access form: loads the page content for the owned property, keeps the picked photo and
 * sends the access grant, publishing its state (loading, success, error) to requestState.
 */
class ResidenceHomeAccessCreateViewModel(
    private val getPageContent: GetResidenceHomeAccessPageContent,
    private val textProvider: TextRepository,
    private val analyticsManager: AnalyticsManager,
    val dateTimeFormatter: DateTimeFormatter,
    val alertController: AlertController,
    val fabStackController: FabStackController,
) : BaseBindingViewModel() {

    val pageContent = MutableLiveData<ResidenceHomeAccessPageContent>()
    val requestState = MutableLiveData<RequestState?>(null)
    private var photoUri: Uri? = null

    /** The property's zone once the page is loaded, the device's zone before. */
    val propertyTimeZone: DateTimeZone
        get() = pageContent.value?.property?.getTimeZone() ?: DateTimeZone.getDefault()

    fun setPhotoUri(uri: Uri?) {
        photoUri = uri
    }

    fun getPhotoUri(): Uri = photoUri ?: Uri.EMPTY

    fun loadContent(ownedPropertyId: String, propertyCode: String) {
        viewModelScope.launch {
            runCatching { getPageContent.loadData(ownedPropertyId, propertyCode) }
                .onSuccess { flow -> flow.catch { requestState.postValue(ErrorState(textProvider.getPlain("homeAccess", "loadError"))) }.collect { pageContent.postValue(it) } }
                .onFailure { requestState.postValue(ErrorState(textProvider.getPlain("homeAccess", "loadError"))) }
        }
    }

    /** Sends the grant for its owned property; the storage and vehicle picked are tracked with it. */
    fun submitHomeAccessRequest(homeAccess: UnitAccess, store: String, vehicle: String, activity: Activity) {
        requestState.value = LoadingState(textProvider.getPlain("homeAccess", "requestLoading"))
        viewModelScope.launch {
            runCatching {
                getPageContent.submitHomeAccessRequest(homeAccess.propertyOwnedId, ResidentialHomeAccessRequest(RequestWrapper(homeAccess)))
            }.onSuccess {
                analyticsManager.trackScreenWithData("living_home_access_form", pageContent.value?.property?.propertyCode.orEmpty(), hashMapOf("storage" to store, "vehicle" to vehicle))
                requestState.postValue(SuccessState(textProvider.getPlain("homeAccess", "requestSuccessfulTitle"), textProvider.getPlain("homeAccess", "requestSuccessfulDescription")))
            }.onFailure {
                requestState.postValue(ErrorState(textProvider.getPlain("homeAccess", "requestError")))
            }
        }
    }
}
