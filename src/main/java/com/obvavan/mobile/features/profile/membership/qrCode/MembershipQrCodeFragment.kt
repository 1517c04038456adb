/*
 * Shows a membership or voucher QR code, raising the window to full brightness while the view
 * exists and restoring the earlier value when the view is destroyed. initViews sets up the close
 * buttons, pull-to-refresh and the error view's retry action. It then observes the view model's
 * state through a renderer and runs the retry listener's positive-button action once, the same
 * action the error view's retry uses. Analytics records a screen name chosen by the code type.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentMembershipQrCodeBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipQrCodeFragment :
    ViewBindingFragment<FragmentMembershipQrCodeBinding>(FragmentMembershipQrCodeBinding::inflate) {

    private val textRepository: TextRepository by inject()
    internal val viewModel: MembershipQrCodeViewModel by viewModel()
    internal val args: MembershipQrCodeFragmentArgs by navArgs()

    /**
     * Window brightness captured in initViews and written back in onDestroyView. A negative value,
     * meaning no override, is restored as it is.
     */
    private var originalBrightness = 0.0f

    override fun initViews() {
        binding.run {
            swipeToRefresh.run {
                setOnRefreshListener(MembershipQrCodeRefreshListener(this@MembershipQrCodeFragment))
            }
            closeButton.setOnClickListener {
                findNavController().navigateUp()
            }
            bottomCloseButton.setOnClickListener {
                findNavController().navigateUp()
            }
            bottomCloseButton.text = textRepository.getText("global", "close")
            qrCodeErrorView.showError(
                textRepository.getText("global", "error"),
                MembershipQrCodeRetryListener(this@MembershipQrCodeFragment)
            )
        }
        // Remember the current brightness and show the code at full brightness
        with(requireActivity().window) {
            // The window's attributes must be assigned back for the brightness change to take
            // effect.
            val layoutParams = attributes
            originalBrightness = layoutParams.screenBrightness
            layoutParams.screenBrightness = 1F
            attributes = layoutParams
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(MembershipQrCodeRenderer(this)))
        // This runs after the observer is registered, using a fresh listener instance rather than
        // the one held by the error view.
        MembershipQrCodeRetryListener(this).onPositiveButtonClick()
        // Only the Membership type gets the membership screen name; every other type is reported
        // as a voucher.
        viewModel.analyticsManager.trackScreenWithData(
            screenName = if (args.qrCode.type == MembershipQrCodeType.Membership) {
                "profile:memberships:membership_qr_code"
            } else {
                "profile:memberships:voucher_qr_code"
            },
            propertyCode = args.qrCode.member.hotelCode,
            data = AnalyticsManager.memberParams()
        )
    }

    override fun onDestroyView() {
        with(requireActivity().window) {
            val layoutParams = attributes
            // Restoring here, before super.onDestroyView, keeps full brightness from lasting past
            // this screen.
            layoutParams.screenBrightness = originalBrightness
            attributes = layoutParams
        }
        super.onDestroyView()
    }
}
