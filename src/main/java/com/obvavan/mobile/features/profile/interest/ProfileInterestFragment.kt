/*
 * Shows the user's profile interests as a wrapping list of items and opens the edit-interest
 * screen when a section's edit action is clicked. initViews wires the back and close buttons,
 * gives the RecyclerView a flexbox layout and the injected adapter, and sets the adapter's click
 * listener. It then observes the screen view model's save event and the activity-scoped shared
 * view model's user and message streams, and tracks the screen once. Each non-null user is handed
 * to a newly built ProfileInterestDispatcher. onDestroyView detaches the adapter and clears the
 * shared message.
 */
package com.obvavan.mobile.features.profile.interest

import android.widget.Toast
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentProfileInterestBinding
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.recyclerview.ProfileInterestSectionEditClick
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileInterestFragment :
    ViewBindingFragment<FragmentProfileInterestBinding>(FragmentProfileInterestBinding::inflate) {

    /**
     * Injected by Koin and held by the fragment, so it outlives each view; onDestroyView detaches
     * it from the RecyclerView.
     */
    internal val adapter: ProfileAdapter by inject()
    internal val viewModel: ProfileInterestViewModel by viewModel()
    /**
     * Scoped to the activity, so its user and message data are shared with other fragments in the
     * same activity.
     */
    val sharedViewModel: ProfileSharedViewModel by activityViewModel<ProfileSharedViewModel>()

    private val navigation: Navigation by inject()

    override fun initViews() {
        with(binding) {
            backButton.setOnClickListener {
                // Back goes through the activity's back handling, which pops this screen rather
                // than closing the flow.
                activity?.onBackPressed()
            }

            topBannerView.setCloseListener {
                // Closing the banner finishes the whole activity, not just this screen.
                requireActivity().finish()
            }

            recyclerView.apply {
                // Flexbox layout settings for the interest items
                layoutManager = FlexboxLayoutManager(this@ProfileInterestFragment.context).apply {
                    // ROW with WRAP lays items left to right and moves them to a new line when the
                    // row is full; STRETCH gives the items in one line the same height.
                    flexWrap = FlexWrap.WRAP
                    alignItems = AlignItems.STRETCH
                    flexDirection = FlexDirection.ROW
                }
                adapter = this@ProfileInterestFragment.adapter
            }
            adapter.itemActionListener = object : OnItemActionListener {
                override fun onItemAction(item: ClickedRecyclerItem) {
                    if (item == null) return
                    when (val clickAction = item.clickAction) {
                        is ProfileInterestSectionEditClick -> {
                            // The clicked section's category name becomes the "category" argument
                            // of the edit-interest destination.
                            navigation.navigateToDirections(
                                view = requireView(),
                                navigationDirections = ArchComponentsNavigationDirections(
                                    ProfileInterestFragmentDirections.actionProfileInterestFragmentToProfileEditInterestFragment(
                                        clickAction.category.name
                                    )
                                )
                            )

                        }
                        else -> Unit
                    }
                }
            }
            // Any emission, whatever its value, sends the user back.
            viewModel.saveEvent.observe(viewLifecycleOwner) {
                activity?.onBackPressed()
            }
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // and initViews registers them again for the next view.
            sharedViewModel.user.observe(viewLifecycleOwner) {
                it?.let {
                    // A new dispatcher is built for every user emission, with this fragment and 1,
                    // and is invoked with that user.
                    ProfileInterestDispatcher(this@ProfileInterestFragment, 1)(it)
                }
            }
            sharedViewModel.message.observe(viewLifecycleOwner) { message ->
                message?.let {
                    // The message is shown as a short toast using its toString form.
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            // Runs each time the views are set up; the screen name depends on whether the shared
            // view model reports saved interests.
            viewModel.trackScreen(sharedViewModel.hasInterests())
        }
    }

    override fun onDestroyView() {
        // Detached before super so the RecyclerView no longer references the adapter, which lives
        // on in the fragment.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        // Called after the view is torn down, on every view destruction.
        sharedViewModel.clearMessage()
    }

}
