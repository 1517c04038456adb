/*
 * Holds the details screen's UI model in a MutableLiveData that has no value until one is set. The
 * mapper, analytics manager and tracking use case are only stored here.
 */
package com.obvavan.mobile.features.requestExperiences.details

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class ExperienceDetailsViewModel(
    private val mapper: ExperienceDetailsPageMapper,
    private val analyticsManager: AnalyticsManager,
    private val trackEnhancementRecommendationUseCase: TrackEnhancementRecommendationUseCase
) : BaseBindingViewModel() {

    val uiModel = MutableLiveData<ExperienceDetailsUiModel>()
}
