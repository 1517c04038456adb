/*
 * Holds the uiModel LiveData that the fragment observes to build its list, and exposes the
 * AnalyticsManager the fragment uses for screen tracking.
 */
package com.obvavan.mobile.features.profile.stayPreferences

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class ProfileStayPreferencesViewModel(
    internal val pageMapper: ProfileStayPreferencesPageMapper,
    val analyticsManager: AnalyticsManager
) :
    BaseBindingViewModel() {

    val uiModel = MutableLiveData<ProfileStayPreferencesUiModel>()

}
