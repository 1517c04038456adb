/*
 * Holds the save event the fragment watches to go back, and reports a screen view to analytics
 * with a name chosen by whether the user has saved interests.
 */
package com.obvavan.mobile.features.profile.interest

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class ProfileInterestViewModel(
    val pageMapper: ProfileInterestPageMapper,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {
    /**
     * Setting any value, null included, makes the fragment go back.
     */
    val saveEvent = MutableLiveData<Any?>()

    fun trackScreen(hasSavedInterests: Boolean) {
        val screenName = if (hasSavedInterests) {
            "profile:interests:interests_saved"
        } else {
            "profile:interests:no_interests_saved"
        }
        // The member parameters from AnalyticsManager are sent along with the screen name.
        analyticsManager.trackScreen(screenName, AnalyticsManager.memberParams())
    }
}
