/*
 * Shows the user's memberships as a list of cards and opens a card's detail screen when it is
 * tapped. initViews connects the RecyclerView to the injected adapter and sets the title and error
 * texts. It then observes two sources: each user from the activity-scoped shared view model
 * triggers loadContent on this fragment's own view model, and each landing state that view model
 * emits goes to MembershipLandingObserver. The back button and the error view's action both pop
 * the back stack. onDestroyView detaches the adapter again.
 */
package com.obvavan.mobile.features.profile.membership.landing

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentMembershipLandingBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.MembershipCardAction
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipLandingFragment :
    ViewBindingFragment<FragmentMembershipLandingBinding>(FragmentMembershipLandingBinding::inflate) {

    private val textRepository: TextRepository by inject()
    internal val profileAdapter: ProfileAdapter by inject()
    private val navigation: Navigation by inject()
    internal val viewModel: MembershipLandingViewModel by viewModel()

    /**
     * Scoped to the activity, so its user is shared across that activity's screens, while
     * viewModel lives only as long as this fragment.
     */
    val sharedViewModel: ProfileSharedViewModel by activityViewModel()

    override fun initViews() {
        with(binding) {
            with(landingRecyclerView) {
                layoutManager = LinearLayoutManager(requireActivity())

                adapter = profileAdapter

                // Set on every initViews, replacing any listener left on the injected adapter by
                // an earlier view.
                profileAdapter.itemActionListener = object : OnItemActionListener{
                    override fun onItemAction(item: ClickedRecyclerItem) {
                        // clickAction may be null or some other action type; both fall through the
                        // when, and the tap does nothing.
                        item?.clickAction.let { action ->
                            when (action) {
                                is MembershipCardAction -> {
                                    // The tapped card's DomainMemberDetail becomes the detail
                                    // screen's argument; the injected Navigation must be an
                                    // ArchitectureComponentsNavigation, or the cast throws.
                                    val directions = MembershipLandingFragmentDirections.actionMembershipLandingFragmentToMembershipDetailFragment(action.card)
                                    (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                        this@MembershipLandingFragment,
                                        ArchComponentsNavigationDirections(directions),
                                        false
                                    )
                                }
                            }
                        }


                    }
                }
            }

            backButton.setOnClickListener { findNavController().popBackStack() }

            pageTitleText.text = textRepository.getText("membership", "landingTitle")

            val errorText = textRepository.getText("global", "error")
            landingErrorView.showError(
                errorText,
                listener = { findNavController().popBackStack() }
            )

            // Each emitted state shows the progress, error or list view (MembershipLandingObserver).
            viewModel.landingState.observe(viewLifecycleOwner, MembershipLandingObserver(this@MembershipLandingFragment, 0)::invoke)
            // Every new user value calls loadContent again, so the list is rebuilt whenever the
            // shared user changes.
            sharedViewModel.user.observe(viewLifecycleOwner) { user ->
                viewModel.loadContent(user)
            }

            // The screen is tracked once per initViews call, with the member parameters attached.
            viewModel.analyticsManager.trackScreenWithMap(
                screenName = "profile:memberships:home",
                data = AnalyticsManager.memberParams()
            )

        }
    }

    override fun onDestroyView() {
        // The injected adapter can outlive this view, so it is detached before super.onDestroyView
        // while binding is still reachable; otherwise the adapter would keep the destroyed
        // RecyclerView referenced through its observers.
        binding.landingRecyclerView.adapter = null
        super.onDestroyView()
    }
}
