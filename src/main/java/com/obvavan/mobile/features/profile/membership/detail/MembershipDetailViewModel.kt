/*
 * Backs the membership detail screen. initData maps a member detail into the model posted on
 * liveData, and buildMembershipQrCode returns the QR screen argument directly without touching
 * liveData. trackScreen reports the screen view for a property.
 */
package com.obvavan.mobile.features.profile.membership.detail

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

/**
 * The mapper and analytics manager are held privately.
 */
class MembershipDetailViewModel(private val pageMapper: MembershipDetailPageMapper,
                                private val analyticsManager: AnalyticsManager,
                                ) : BaseBindingViewModel() {

    val liveData = MutableLiveData<MembershipDetailUiModel>()

    fun initData(detail: DomainMemberDetail) {
        liveData.value = pageMapper.mapDetail(detail)
    }

    /**
     * Takes the user as well as the detail, because the QR argument's bottom line is built from
     * the user's first and last names.
     */
    fun buildMembershipQrCode(detail: DomainMemberDetail, user: DomainUser) = pageMapper.mapQrCode(detail, user)

    fun trackScreen(propertyCode: String) {
        analyticsManager.trackScreenForProperty("profile:memberships:detail", propertyCode)
    }
}
