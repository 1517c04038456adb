/*
 * On a pull-to-refresh gesture, rebuilds the membership QR code shown by the fragment and
 * publishes the result to the view model's stateLiveData, which is how the outcome reaches the
 * screen. For the Membership type it asks the repository for a fresh QR value using the member's
 * hotel code, hotel group code and member id. Any other type is republished unchanged from the
 * fragment arguments. The view model, arguments and mapper are all reached through the fragment,
 * so they must be set before a refresh fires.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipQrCodeRequest

class MembershipQrCodeRefreshListener(private val fragment: MembershipQrCodeFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Unlike the retry path, no LOADING state is posted first, so the renderer keeps the
        // current content visible while the request runs.
        fragment.viewModel.launch {
            (fragment.args.qrCode).apply {
                when (this.type) {
                    MembershipQrCodeType.Membership -> {
                        this.member.let { member ->

                            val qrValue = fragment.viewModel.membershipUseCase.userRepository.generateMembershipQrCode(
                                MembershipQrCodeRequest(
                                    hotelCode = member.hotelCode,
                                    hotelGroupCode = member.hotelGroupCode,
                                    memberId = member.memberId
                                )
                            )

                            // A null or empty value counts as failure and posts ERROR; on success
                            // only qrCodeSource changes, and every other field is copied from the
                            // arguments.
                            if (!qrValue.isNullOrEmpty()) {

                                val refreshedQrCode = MembershipQrCode(
                                    title = this.title,
                                    subTitle = this.subTitle,
                                    endDate = this.endDate,
                                    qrCodeSource = qrValue,
                                    bottomMessage = this.bottomMessage,
                                    type = this.type,
                                    member = this.member
                                )

                                fragment.viewModel.stateLiveData.value = Resource(
                                    ResourceState.SUCCESS, fragment.viewModel.uiMapper.toUiModel(refreshedQrCode)
                                )
                            } else {
                                fragment.viewModel.stateLiveData.value = Resource(
                                    ResourceState.ERROR
                                )
                            }
                        }
                    }

                    else -> {
                        fragment.viewModel.stateLiveData.value = Resource(
                            ResourceState.SUCCESS, fragment.viewModel.uiMapper.toUiModel(this)
                        )
                    }
                }
            }
        }
    }
}
