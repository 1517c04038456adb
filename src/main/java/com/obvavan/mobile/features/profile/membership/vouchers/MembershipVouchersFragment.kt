/*
 * Shows a member's vouchers in a pull-to-refresh list and opens a QR code screen when the button
 * on a usable voucher is tapped. initViews sets up the list, error view and back button, observes
 * the view model's vouchers, and then asks for a load for the member passed in the navigation
 * arguments. Each emitted resource stops the refresh spinner, shows or hides the error view, and
 * passes any loaded items to the injected adapter. The adapter is detached from the list in
 * onDestroyView, before the view is torn down.
 */
package com.obvavan.mobile.features.profile.membership.vouchers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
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

    private val profileAdapter: ProfileAdapter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val viewModel: MembershipVouchersViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val textRepository: TextRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val navigation: Navigation by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Read lazily from the fragment's arguments on first access, so it needs the arguments bundle
     * to be set before clickListener, initViews or the observer touch it.
     */
    val args: MembershipVouchersFragmentArgs by navArgs()

    /**
     * A null item or any action other than VoucherCardUseButtonAction is ignored, so only cards
     * that carry the use action navigate.
     */
    private val clickListener = OnItemActionListener { clickedRecyclerItem ->
        clickedRecyclerItem?.run {

            when (val action = clickAction) {
                is VoucherCardUseButtonAction -> {
                    val coupon = action.coupon

                    // The coupon's name, description, end date, code and number become the QR
                    // screen's title, subtitle, end date, QR source and bottom message, and the
                    // member comes from this screen's arguments.
                    val navDirection = MembershipVouchersFragmentDirections
                        .actionMembershipVouchersFragmentToMembershipQrCodeFragment(
                            qrCode = MembershipQrCode(
                                title = coupon.couponName,
                                subTitle = coupon.description,
                                endDate = coupon.endDateTimeString,
                                qrCodeSource = coupon.couponCode,
                                bottomMessage = coupon.couponNo,
                                type = MembershipQrCodeType.Coupon,
                                member = args.memberDetail
                            )
                        )

                    navigation.navigateFragmentToDirections(
                        fragment = this@MembershipVouchersFragment,
                        navigationDirections = ArchComponentsNavigationDirections(navDirection)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Runs on every emission, so the spinner stops even on error, and when data is missing or is
     * not a MembershipVouchersUiModel the list keeps its previous items.
     */
    private val vouchersObserver = Observer<Resource<MembershipVouchersUiModel>> { resource ->
        binding.root.isRefreshing = false
        binding.errorView.isVisible = resource.status == ResourceState.ERROR
        (resource.data as? MembershipVouchersUiModel)?.let { profileAdapter.submitItems(it.items.filterIsInstance<RecyclerItem>()) }
    }

    override fun initViews() {
        // Pull-to-refresh and the error view's retry both reload content for the same member from
        // the arguments.
        binding.root.setOnRefreshListener {
            viewModel.loadContent(args.memberDetail)
        }

        binding.pageTitleText.text = textRepository.getText("membership", "vouchers")

        val errorTitle = textRepository.getText("global", "error")
        binding.errorView.showError(errorTitle) {
            viewModel.loadContent(args.memberDetail)
        }

        binding.vouchersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.vouchersRecyclerView.adapter = profileAdapter
        binding.backButton.setOnClickListener {
            goBack()
        }

        // Set before observing, so items delivered by the first emission already send their clicks
        // to clickListener.
        profileAdapter.itemActionListener = clickListener

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself stays alive.
        viewModel.vouchers.observe(viewLifecycleOwner, vouchersObserver)

        viewModel.loadContent(args.memberDetail)

        // Records the page under the member's hotel code each time initViews runs.
        viewModel.trackAnalytics(
            args.memberDetail.hotelCode,
            "profile:memberships:vouchers"
        )
    }

    override fun onDestroyView() {
        // Done before super so binding is still usable when the adapter is cleared.
        binding.vouchersRecyclerView.adapter = null
        super.onDestroyView()
    }
}
