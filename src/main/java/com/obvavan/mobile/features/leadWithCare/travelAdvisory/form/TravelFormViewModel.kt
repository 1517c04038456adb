/*
 * Loads the travel form content when created and runs advisory requests, exposing the results
 * through LiveData that the form fragments observe. formContent goes from LOADING to SUCCESS after
 * a 500 ms posted delay. submit publishes Requesting, then the use case result, and on Success a
 * navigation Event that handler kind 0 consumes.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import android.os.Handler

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelAdvisoryUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelFormContentUseCase

import kotlinx.coroutines.launch

class TravelFormViewModel(
    private val getForm: GetTravelFormContentUseCase,
    private val getTravelAdvisory: GetTravelAdvisoryUseCase,
) : BaseBindingViewModel() {
    val formContent: MutableLiveData<Resource<List<TravelFormUiModel>>> = MutableLiveData()
    val requestState: MutableLiveData<TravelRequestState> = MutableLiveData()
    val tabItems = ObservableArrayList<TravelFormUiModel>()
    val navigationEvent = MutableLiveData<Event<ActivityAction>>()

    init {
        loadContent()
    }

    private fun loadContent() {
        // Observers see LOADING at once, before the delayed result arrives.
        formContent.value = Resource(ResourceState.LOADING)
        // Handler() binds to the calling thread's looper, so the load runs there after 500 ms;
        // each call, including a retry, posts its own separate delayed load.
        Handler().postDelayed({
            val content = getForm.execute()
            formContent.value = Resource(ResourceState.SUCCESS, content)
        }, 500)
    }

    // The error view's retry button loads the form again.
    fun onPositiveButtonClicked() = loadContent()

    fun submit(request: TravelFormRequest) {
        viewModelScope.launch {
            requestState.value = TravelRequestState.Requesting
            // This local shadows the LiveData property, hence the qualified this on the next line.
            val requestState = getTravelAdvisory.execute(request)
            this@TravelFormViewModel.requestState.value = requestState
            // Only Success emits navigation; any other result just updates requestState.
            if (requestState == TravelRequestState.Success) {
                navigationEvent.value = Event(NavigateToDestinationAdvisoryAction)
            }
        }
    }

    /**
     * Marker action that handler kind 0 matches in order to open the destination advisory screen.
     */
    object NavigateToDestinationAdvisoryAction : ActivityAction
}
