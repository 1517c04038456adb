/*
 * Shows the interest-editing list in a RecyclerView backed by the injected ProfileAdapter, and
 * wires its back, close and update buttons. State reaches the screen through two observers: one on
 * editViewModel.uiState and one on the activity-shared user. The adapter reports
 * InterestSectionUpdatedAction items back here, which can scroll the list and then reset the
 * pending scroll position in uiState. While its view exists, the fragment registers itself as
 * ProfileActivity.currentFragment so the activity can call onHome. It clears that registration in
 * onDestroyView.
 */
package com.obvavan.mobile.features.profile.interest.edit

import android.view.ViewTreeObserver
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.smoothScrollToPositionWithOffset
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.FragmentProfileEditInterestBinding
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.InterestSectionUpdatedAction
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProfileEditInterestFragment :
    ViewBindingFragment<FragmentProfileEditInterestBinding>(FragmentProfileEditInterestBinding::inflate),
    ProfileActivity.OnNavigateListener {

    internal val adapter: ProfileAdapter by inject()
    val editViewModel: ProfileEditInterestViewModel by viewModel()
    val sharedViewModel: ProfileSharedViewModel by activityViewModel()

    internal val navArgs: ProfileEditInterestFragmentArgs by navArgs()

    override fun initViews() {
        binding.backButton.setOnClickListener(ProfileEditInterestClickListener(this, 0))
        binding.closeButton.setOnClickListener(ProfileEditInterestClickListener(this, 1))
        binding.updateButton.setOnClickListener(ProfileEditInterestClickListener(this, 2))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProfileEditInterestFragment.adapter
        }
        // Only InterestSectionUpdatedAction is handled, and other click actions are ignored. The
        // uiState reset below runs whether or not the list scrolls.
        adapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                clickedItem?.let {
                    val clickAction = it.clickAction
                    if (clickAction is InterestSectionUpdatedAction) {
                        if (clickAction.scrollUp) {
                            // The target is the last adapter item, so with three items the list
                            // scrolls to position 2.
                            scrollTo(adapter.items.size - 1)
                        }

                        // Sets scrollToPosition back to -1, the same value the mapper starts with.
                        // If uiState holds null, copy is skipped and null is assigned again.
                        editViewModel.uiState.value =
                            editViewModel.uiState.value?.copy(
                                scrollToPosition = -1
                            )
                    }
                }
            }
        }

        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed, even though the fragment may live on.
        editViewModel.uiState.observe(viewLifecycleOwner, Observer(ProfileEditInterestHandler(this, 0)))
        sharedViewModel.user.observe(viewLifecycleOwner, Observer(ProfileEditInterestHandler(this, 1)))

        (activity as? ProfileActivity)?.currentFragment = this
        editViewModel.analyticsManager.trackScreenWithMap(
            "profile:interests:edit_interests",
            AnalyticsManager.memberParams()
        )
    }

    // Scrolls smoothly to the given position once the list has been measured.
    internal fun scrollTo(position: Int) {
        binding.recyclerView.let { recyclerView ->
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The global layout listener fires on every layout pass. It is removed only
                    // once the list has a non-zero size, so the scroll runs once, against a
                    // measured list.
                    if (recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Posting defers the scroll until after the current layout pass completes.
                        recyclerView.post { recyclerView.smoothScrollToPositionWithOffset(position) }
                    }
                }
            })
        }
    }

    override fun onHome() {
        try {
            // getBackStackEntry throws when the destination is not on the back stack, and that
            // exception is used here as the test.
            findNavController().getBackStackEntry(R.id.profileInterestFragment)
        } catch (e: Exception) {
            // When the interest screen is missing, this screen is popped and the interest screen
            // is opened fresh. The return then skips the back press below.
            findNavController().popBackStack()
            findNavController().navigate(
                R.id.profileInterestFragment,
                null,
                null
            )
            return
        }
        // Runs only when the interest screen is already on the back stack.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, which outlasts its view. Detaching it
        // lets the old RecyclerView be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
    }
}
