/*
 * Loads the membership landing page for a user and reports progress through landingState: LOADING
 * is set right away, then the use case response is either mapped to SUCCESS with page items or
 * collapsed to ERROR.
 */
package com.obvavan.mobile.features.profile.membership.landing

import androidx.lifecycle.MutableLiveData

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.membership.GetMembershipUseCase
import com.obvavan.mobile.datamodule.data.architecture.Resource as DataResource

class MembershipLandingViewModel(
    private val getMembership: GetMembershipUseCase,
    private val pageMapper: MembershipLandingPageMapper,
    internal val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    val landingState = MutableLiveData<Resource<MembershipLandingUiModel>>()

    fun loadContent(user: DomainUser) {
        // Already loaded content is not requested again
        if (landingState.value?.data != null) return
        // Set synchronously, which LiveData allows only on the main thread, so observers see
        // LOADING before the request runs.
        landingState.value = Resource(ResourceState.LOADING)
        launch {
            when (val response = getMembership(user.customerId)) {
                is DataResource.Success -> {
                    // A Success without data counts as no memberships, so the mapper still builds
                    // a page.
                    val memberShips = response.data ?: emptyList()
                    val items = pageMapper.mapMembershipLandingDetail(user, memberShips)
                    landingState.postValue(Resource(ResourceState.SUCCESS, items))
                }
                else -> {
                    // ERROR holds no data, so a later loadContent call passes the guard above and
                    // requests again.
                    landingState.postValue(Resource(ResourceState.ERROR))
                }
            }
        }
    }
}
