package com.obvavan.mobile.features.requestExperiences.options

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.requestExperiences.analytics.ActivityRequestAnalytics

/**
 * Exposes the options sheet state for observers; a SelectOptionAction click carries the id of the
 * chosen option.
 */
class ExperienceOptionsBottomSheetViewModel(
    private val mapper: ExperienceOptionsUiMapper,
    private val activityRequestAnalytics: ActivityRequestAnalytics,
) : BaseBindingViewModel() {

    val optionsLiveData = MutableLiveData<BottomSheetState<ExpOptionsSheet>>()
    var hasPendingSelection: Boolean = false

    data class SelectOptionAction(val optionId: String) : ClickAction

}
