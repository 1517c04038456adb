package com.obvavan.mobile.features.leadWithCare.findAvailability

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.GetFindServiceStateUseCase

class CareFindServiceStateViewModel(getContent: GetFindServiceStateUseCase) : BaseBindingViewModel() {

    private val findServiceStateUseCase: GetFindServiceStateUseCase = getContent

    /**
     * Every tab observes this one instance because the view model is shared with the activity.
     * Posting a value refreshes all tabs at once.
     */
    val stateLiveData = MutableLiveData<CareFindServiceStateUiModel>()
}
