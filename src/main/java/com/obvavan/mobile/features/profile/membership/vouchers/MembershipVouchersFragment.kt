package com.obvavan.mobile.features.profile.membership.vouchers

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentMembershipVouchersBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCode
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeType
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.recyclerview.VoucherCardUseButtonAction
import org.koin.android.ext.android.inject

class MembershipVouchersFragment :
    ViewBindingFragment<FragmentMembershipVouchersBinding>(FragmentMembershipVouchersBinding::inflate) {

    /**
     * Resolved lazily on first access; SYNCHRONIZED keeps concurrent first accesses on one
     * instance.
     */
    private val profileAdapter: ProfileAdapter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val viewModel: MembershipVouchersViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val textRepository: TextRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val navigation: Navigation by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val args: MembershipVouchersFragmentArgs by navArgs()

    /**
     * A null item is ignored, and only voucher use-button actions navigate; every other action is
     * a no-op.
     */
    private val clickListener = OnItemActionListener { clickedRecyclerItem ->
        clickedRecyclerItem?.run {

            when (val action = clickAction) {
                is VoucherCardUseButtonAction -> {
                    val coupon = action.coupon

                    val navDirection = MembershipVouchersFragmentDirections
                        .actionMembershipVouchersFragmentToMembershipQrCodeFragment(
                            qrCode = MembershipQrCode(
                                name = coupon.couponName,
                                qrCode = "",
                                expirationDate = coupon.endDateTimeString,
                                memberNumber = coupon.couponNo,
                                memberType = coupon.description,
                                qrCodeType = MembershipQrCodeType.Coupon,
                                memberDetail = args.memberDetail
                            )
                        )

                    navigation.navigateFragmentToDirections(
                        fragment = this@MembershipVouchersFragment,
                        navDirection = ArchComponentsNavigationDirections(navDirection)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Each emission replaces the adapter's whole item list.
     */
    private val vouchersObserver = Observer<MembershipVouchersUiModel> {
        profileAdapter.setItems(it.items)
    }

    override fun setupView() {
        // Pull-to-refresh is the only path that forces a reload; the initial load and the error
        // retry use the default.
        binding.root.setOnRefreshListener {
            viewModel.loadContent(args.memberDetail, forceReload = true)
        }

        binding.pageTitleText.text = textRepository.getText("membership", "vouchers")

        val errorTitle = textRepository.getText("global", "error")
        binding.errorView.showError(errorTitle) {
            viewModel.loadContent(args.memberDetail)
        }

        binding.vouchersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.vouchersRecyclerView.adapter = profileAdapter
        binding.backButton.setOnClickListener {
            navigation.goBack(this)
        }

        // The listener is attached before any load starts, so the first rows delivered are already
        // clickable.
        profileAdapter.setClickListener(clickListener)

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and the binding
        // is never touched afterwards.
        viewModel.vouchers.observe(viewLifecycleOwner, vouchersObserver)

        viewModel.loadContent(args.memberDetail)

        viewModel.trackAnalytics(
            args.memberDetail.hotelCode,
            "profile:memberships:vouchers"
        )
    }
}
