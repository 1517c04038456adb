package com.obvavan.mobile.features.profile.membership.benefit

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

/**
 * The mapper and analytics manager are held privately; nothing here uses them yet.
 */
class MembershipBenefitsViewModel(private val pageMapper: MembershipBenefitsPageMapper,
                                  private val analyticsManager: AnalyticsManager,
                                  ) : BaseBindingViewModel() {

    /**
     * Public and mutable, so any holder can post a new state.
     */
    val liveData = MutableLiveData<MembershipBenefitsState>()
}
