/*
 * Lists amenities in a tabbed pager and sends the user to an amenity's details, to the cart, or
 * back. All data lives in an AmenitiesRequestViewModel scoped to the hosting activity, so the
 * details and cart screens reached from here read and change the same cart. initViews wires the
 * clicks and tab styling, then observes the view model's LiveData. Chat and call actions from the
 * view model leave this flow by finishing the whole activity.
 */
package com.obvavan.mobile.features.amenitiesRequest

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.model.AmenityClickedAction
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentAmenitiesRequestLandingBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestAdapter
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AmenitiesRequestLandingFragment : ViewBindingFragment<FragmentAmenitiesRequestLandingBinding>(
    FragmentAmenitiesRequestLandingBinding::inflate
) {

    /**
     * Scoped to the activity rather than to this fragment, so the cart contents survive navigating
     * to details or cart and back.
     */
    val viewModel by activityViewModel<AmenitiesRequestViewModel>()

    val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()

    val adapter = AmenitiesRequestAdapter()
    var tabMediator: TabLayoutMediator? = null

    override fun initViews() {
        adapter.listener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Any other click action is ignored.
                when (val action = item.clickAction) {
                    is AmenityClickedAction -> {
                        // Navigation is issued before the cart update below, and the destination
                        // receives only the amenity id as a string argument.
                        navigation.navigateToDirections(
                            requireView(),
                            ArchComponentsNavigationDirections(
                                AmenitiesRequestLandingFragmentDirections
                                    .actionAmenitiesRequestLandingFragmentToAmenityDetailsFragment(
                                        amenityId = action.amenityId,
                                    )
                            )
                        )

                        // Inside apply, quantity, notes and requestDate resolve to the found
                        // item's own properties, so the cart entry is written again with the
                        // values it already holds. For example, an item with quantity 2 is stored
                        // again with quantity 2.
                        viewModel.findAmenityItem(action.amenityId).apply {
                            viewModel.updateCartItem(
                                amenity = this,
                                quantity = quantity,
                                amenityNotes = notes,
                                requestDate = requestDate,
                            )
                        }
                    }
                }
            }
        }
        binding.viewPager.adapter = adapter
        // Pops one destination off the back stack instead of finishing the activity.
        binding.upNavButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.amenitiesCartLayout.setOnClickListener {
            findNavController().navigate(R.id.amenitiesRequestCartFragment)
        }
        // Scrollable mode keeps each tab at its natural width, and the strip scrolls when the
        // titles overflow.
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabBullet(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabBullet(tab, false)
            }

            // Reselection leaves the title as it is, since the tab already carries the bullet.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        binding.yourOrderText.text = textRepository.getText("seamlessArrival", "yourOrder")

        // Bound to viewLifecycleOwner so that no observer touches binding after the view is
        // destroyed.
        viewModel.activityAction.observe(viewLifecycleOwner) {
            handleActivityAction(it)
        }
        viewModel.pageContent.observe(viewLifecycleOwner) {
            // Each emission builds a new AmenitiesRequestLandingCallbacks from this fragment and a
            // fixed index (0 for content, 1 for cart, 2 for request state), then invokes it with
            // the value.
            AmenitiesRequestLandingCallbacks(this, 0)(it)
        }
        viewModel.requestState.observe(viewLifecycleOwner) {
            AmenitiesRequestLandingCallbacks(this, 2)(it)
        }
        viewModel.cartItems.observe(viewLifecycleOwner) {
            // A null list counts as empty, so the counter is hidden and its text is set to "0". A
            // list of three items shows "3".
            binding.amenitiesCartCounter.isVisible = it.orEmpty().isNotEmpty()
            binding.amenitiesCartCounter.text = it.orEmpty().size.toString()
            // and the cart bar, which opens the order summary, shows while the cart holds items
            AmenitiesRequestLandingCallbacks(this, 1)(it.orEmpty())
        }
    }

    /**
     * Both handled actions finish the hosting activity after starting the chat screen or the
     * dialer, so Back does not return here. Null and other actions are ignored.
     */
    fun handleActivityAction(action: ActivityAction?) {
        when (action) {
            is ChatActivityAction -> {
                startActivity(
                    PreConversationActivity.buildIntentForProperty(
                        context = requireContext(),
                        propertyCode = action.propertyCode,
                        isOutDatedBundle = false,
                    )
                )
                requireActivity().finish()
            }
            is CallActivityAction -> {
                requireActivity().dialPhone(action.phoneNumber)
                requireActivity().finish()
            }
            else -> {}
        }
    }

    // Prefixes the selected tab's title with a bullet and strips it again when the tab is unselected.
    private fun updateTabBullet(tab: TabLayout.Tab?, isSelected: Boolean) {
        val prefix = getString(R.string.bullet) + " "

        // Stripping the prefix before adding it keeps a single bullet even if the tab already had
        // one. For example, "Spa" becomes the bullet, a space and "Spa", and unselecting turns it
        // back into "Spa".
        if (isSelected) {
            tab?.text = prefix + tab?.text?.removePrefix(prefix)
        } else {
            tab?.text = tab?.text?.toString()?.removePrefix(prefix)
        }
    }

    companion object

}
