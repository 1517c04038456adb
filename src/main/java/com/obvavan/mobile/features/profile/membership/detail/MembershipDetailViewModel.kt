package com.obvavan.mobile.features.profile.membership.detail

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

/**
 * The mapper and analytics manager are held privately and go unused in this class.
 */
class MembershipDetailViewModel(private val pageMapper: MembershipDetailPageMapper,
                                private val analyticsManager: AnalyticsManager,
                                ) : BaseBindingViewModel() {

    /**
     * Public and mutable, so any holder can post a new state.
     */
    val liveData = MutableLiveData<MembershipDetailState>()
}
