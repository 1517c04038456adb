/*
 * Holds the analytics manager that the dialog uses and the survey's ui model. uiModel is a
 * read-only view of the same live data that SurveyCallback writes through mutableUiModel.
 */
package com.obvavan.mobile.features.survey.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class SurveyBottomSheetViewModel(
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    data class SurveyBottomSheetUiModel(
        val descriptionNodeId: String
    )

    val mutableUiModel = MutableLiveData<SurveyBottomSheetUiModel>()
    val uiModel: LiveData<SurveyBottomSheetUiModel> = mutableUiModel

}
