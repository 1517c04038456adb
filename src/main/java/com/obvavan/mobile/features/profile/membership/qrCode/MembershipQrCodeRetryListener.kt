/*
 * When the positive button of an alert is pressed, posts LOADING to the view model's stateLiveData
 * and then regenerates the QR code the same way a pull-to-refresh does. For the Membership type it
 * requests a new QR value from the repository using the member's hotel code, hotel group code and
 * member id. Any other type republishes the fragment's argument unchanged. Because LOADING is
 * posted first, the renderer hides the content and the error view and shows progress until the
 * result arrives.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipQrCodeRequest

class MembershipQrCodeRetryListener(private val fragment: MembershipQrCodeFragment) :
    OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        // This is set synchronously before launch, so observers see LOADING ahead of the result.
        fragment.viewModel.stateLiveData.value = Resource(ResourceState.LOADING)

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

                            // A null or empty value means failure and posts ERROR, which the
                            // renderer answers by showing the error view; otherwise only
                            // qrCodeSource is replaced.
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
                            ResourceState.SUCCESS,
                            data = fragment.viewModel.uiMapper.toUiModel(this)
                        )
                    }
                }
            }
        }
    }
}
