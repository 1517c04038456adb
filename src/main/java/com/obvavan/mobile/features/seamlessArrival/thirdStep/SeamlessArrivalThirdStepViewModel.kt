package com.obvavan.mobile.features.seamlessArrival.thirdStep

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction

class SeamlessArrivalThirdStepViewModel(
    private val mapper: SeamlessArrivalThirdStepUiMapper
) : BaseBindingViewModel() {

    val pageLiveData = MutableLiveData<UiSeamlessArrivalThirdStepPageContent>()

    /**
     * These click actions are plain classes with no state, so two instances are never equal; match
     * them by type.
     */
    class EditFirstPageInputs : ClickAction

    class EditSecondPageInputs : ClickAction
}
