/*
 * Shows one membership's details as a two-column grid and opens the QR code, vouchers or benefits
 * screen when the matching list item is tapped. The memberDetail navigation argument goes to the
 * screen's view model, and the view model's live data drives the adapter's item list. The
 * activity-scoped shared view model supplies the current user, which the QR code needs. Every
 * navigation call goes through the injected Navigation, cast to ArchitectureComponentsNavigation,
 * with the generated directions wrapped in ArchComponentsNavigationDirections.
 */
package com.obvavan.mobile.features.profile.membership.detail

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentMembershipDetailBinding
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.MembershipBenefitClickAction
import com.obvavan.mobile.features.profile.recyclerview.MembershipCardAction
import com.obvavan.mobile.features.profile.recyclerview.MembershipVouchersClickAction
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Everything is wired in initViews through the binding supplied by ViewBindingFragment;
 * onDestroyView only detaches the adapter.
 */
class MembershipDetailFragment :
    ViewBindingFragment<FragmentMembershipDetailBinding>(FragmentMembershipDetailBinding::inflate) {

    private val profileAdapter: ProfileAdapter by inject()
    private val membershipViewModel: MembershipDetailViewModel by viewModel()
    /**
     * Scoped to the activity, so it reads the same user state that other profile screens in that
     * activity see.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModel()
    private val navigation: Navigation by inject()
    /**
     * memberDetail is required: initViews reads it without a null check, and its hotelCode is used
     * for screen tracking.
     */
    private val navArgs: MembershipDetailFragmentArgs by navArgs()

    override fun initViews() {
        binding.apply {
            // With two spans, view types [other, 244, 244, 244] lay out as one full row, then two
            // items side by side, then one item filling half of the last row.
            detailRecyclerView.layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Items of view type 244 take one column; all others span the full row
                    override fun getSpanSize(position: Int): Int =
                        if (profileAdapter.getItemViewType(position) == 244) 1 else 2
                }
            }

            detailRecyclerView.adapter = profileAdapter

            // The decoration takes the recycler view's own context.
            detailRecyclerView.addItemDecoration(MembershipItemOffsetDecoration(detailRecyclerView.context))

            // The listener is set on the adapter before any items arrive. Click actions that match
            // none of the three branches are ignored.
            profileAdapter.itemActionListener = object : OnItemActionListener {
                override fun onItemAction(item: ClickedRecyclerItem) {
                    when (val action = item?.clickAction) {
                        is MembershipCardAction -> {
                            // The card tap builds a QR code only when the shared user already
                            // holds a value; while the user is null, the tap does nothing.
                            val detail = action.card
                            (sharedViewModel.user.value)?.let { user ->
                                val qrCode = membershipViewModel.buildMembershipQrCode(detail, user)
                                (navigation as ArchitectureComponentsNavigation)
                                    .navigateFragmentToDirections(
                                        this@MembershipDetailFragment,
                                        ArchComponentsNavigationDirections(
                                            MembershipDetailFragmentDirections.actionMembershipDetailFragmentToMembershipQrCodeFragment(
                                                qrCode = qrCode
                                            )
                                        ),
                                        false
                                    )
                            }
                        }

                        is MembershipVouchersClickAction -> {
                            (navigation as ArchitectureComponentsNavigation)
                                .navigateFragmentToDirections(
                                    this@MembershipDetailFragment,
                                    ArchComponentsNavigationDirections(
                                        MembershipDetailFragmentDirections.actionMembershipDetailFragmentToMembershipVouchersFragment(
                                            memberDetail = action.card
                                        )
                                    ),
                                    false
                                )
                        }

                        is MembershipBenefitClickAction -> {
                            (navigation as ArchitectureComponentsNavigation)
                                .navigateFragmentToDirections(
                                    this@MembershipDetailFragment,
                                    ArchComponentsNavigationDirections(
                                        MembershipDetailFragmentDirections.actionMembershipDetailFragmentToMembershipBenefitsFragment(
                                            memberDetail = action.card
                                        )
                                    ),
                                    false
                                )
                        }
                    }
                }
            }

            // goBack comes from the base fragment class.
            backButton.setOnClickListener {
                goBack()
            }

            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
            // even though the fragment itself lives on.
            membershipViewModel.liveData.observe(
                viewLifecycleOwner,
                Observer {
                    // If an emission is not a MembershipDetailUiModel, or its items are null,
                    // orEmpty submits an empty list and the grid is cleared instead of keeping
                    // stale items.
                    val adapterList = (it as? MembershipDetailUiModel)?.items
                    profileAdapter.submitItems(adapterList.orEmpty())
                }
            )

            // Loads the data from the navigation argument; the results arrive through the observer
            // registered above.
            membershipViewModel.initData(detail = navArgs.memberDetail)
            // The screen is tracked with the member's hotel code as its property code.
            membershipViewModel.trackScreen(propertyCode = navArgs.memberDetail.hotelCode)
        }
    }

    override fun onDestroyView() {
        // The adapter is a field of the fragment, which outlives its view, so it is detached here
        // before the base class tears the view down.
        binding.detailRecyclerView.adapter = null
        super.onDestroyView()
    }
}
