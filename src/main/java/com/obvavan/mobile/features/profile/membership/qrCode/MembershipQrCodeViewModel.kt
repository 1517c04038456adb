/*
 * Holds the membership use case, the page mapper and analytics for the QR screen, and exposes a
 * single stateLiveData that the refresh and retry listeners write and whose states
 * MembershipQrCodeRenderer knows how to draw.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import androidx.lifecycle.MutableLiveData

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.mobile.features.profile.membership.GetMembershipUseCase

class MembershipQrCodeViewModel(
    val membershipUseCase: GetMembershipUseCase,
    val uiMapper: MembershipQrCodePageMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val stateLiveData = MutableLiveData<Resource<MembershipQrCodeUiModel>>()
}
