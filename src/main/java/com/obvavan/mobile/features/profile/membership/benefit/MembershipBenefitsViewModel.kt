/*
 * Holds the benefits screen state: initPage maps a member detail into a model and posts it on
 * liveData. trackPage reports the screen view for a property, independently of initPage.
 */
package com.obvavan.mobile.features.profile.membership.benefit

import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

/**
 * The mapper and analytics manager are held privately.
 */
class MembershipBenefitsViewModel(private val pageMapper: MembershipBenefitsPageMapper,
                                  private val analyticsManager: AnalyticsManager,
                                  ) : BaseBindingViewModel() {

    val liveData = MutableLiveData<MembershipBenefitsUiModel>()

    fun initPage(detail: DomainMemberDetail) {
        // Setting value must happen on the main thread, and each call replaces the previously
        // posted model.
        liveData.value = pageMapper.mapBenefits(detail)
    }

    fun trackPage(propertyCode: String) {
        analyticsManager.trackScreenForProperty("profile:memberships:benefits", propertyCode)
    }
}
