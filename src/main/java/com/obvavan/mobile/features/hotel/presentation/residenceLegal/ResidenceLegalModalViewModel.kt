/*
 * Loads modal content for a property and publishes it as Resource values through LiveData, posting
 * LOADING before the request starts.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState

class ResidenceLegalModalViewModel(private val getModal: GetResidenceLegalModalUseCase) :
    BaseBindingViewModel() {
    val resource = MutableLiveData<Resource<UiDeveloperWarningModal>>()
    fun getResidenceLegalModal(propertyCode: String) {
        resource.value = Resource(ResourceState.LOADING, null)
        val disposable = getModal.getResidenceLegalModal(propertyCode)
            .subscribe(ResidenceLegalResultHandler(this, 0), ResidenceLegalResultHandler(this, 1))
        // Kept in the base class's disposables so the subscription can be disposed with the view
        // model.
        disposables.add(disposable)
    }
}
