/*
 * Loads a member's coupons and publishes them to the screen as a resource that moves from loading
 * to success or error. The coupons are fetched through the repository exposed by the membership
 * use case, sorted, and then turned into a UI model by the page mapper. Screen tracking is passed
 * straight on to the analytics manager.
 */
package com.obvavan.mobile.features.profile.membership.vouchers

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipCouponsRequest
import com.obvavan.mobile.features.profile.membership.GetMembershipUseCase
import kotlin.comparisons.compareBy
import com.obvavan.mobile.datamodule.data.architecture.Resource as DataResource

class MembershipVouchersViewModel(
    private val membershipUseCase: GetMembershipUseCase,
    private val pageMapper: MembershipVouchersPageMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {
    /**
     * Gets LOADING first, then SUCCESS with the mapped vouchers or ERROR. A Success whose data is
     * null publishes nothing after LOADING.
     */
    val vouchers = MutableLiveData<Resource<MembershipVouchersUiModel>>()

    fun loadContent(member: DomainMemberDetail) {
        vouchers.postValue(Resource(status = ResourceState.LOADING))

        launch {
            val result =
                membershipUseCase.userRepository
                    .getMemberCoupons(
                        MembershipCouponsRequest(
                            cardNo = member.cardMasterNo.ifEmpty { member.cardNo },
                            hotelCode = member.hotelCode,
                            hotelGroupCode = member.hotelGroupCode,
                            memberId = member.memberId,
                        ),
                    )
            if (result is DataResource.Success) {
                result.data?.let { couponList ->
                    val vouchersData =
                        pageMapper.mapUiVouchers(
                            couponList.sortedWith(
                                compareBy(
                                    { it.useDate != null },
                                    { it.isCancelled },
                                    { it.endDatetime },
                                ),
                            ),
                        )
                    vouchers.value = Resource(status = ResourceState.SUCCESS, data = vouchersData)
                }
            } else {
                vouchers.value = Resource(status = ResourceState.ERROR)
            }
        }
    }

    fun trackAnalytics(propertyCode: String, screenName: String) {
        // The analytics call takes the screen name first and the property code second, which is
        // the reverse of this method's parameters.
        analyticsManager.trackScreenForProperty(screenName, propertyCode)
    }
}
