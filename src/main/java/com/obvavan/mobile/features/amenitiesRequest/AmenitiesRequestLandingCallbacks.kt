/*
 * Reacts to the landing screen's observed values, with one instance per stream chosen by
 * callbackId. Page content does one of two things: if there is nothing to order it sends the guest
 * straight to chat or a phone call, and otherwise it fills the list, titles and category tabs.
 * Cart items drive the cart badge, and any other id renders the request state. Each value is cast
 * to the type its id expects, so a mismatched id and value throw ClassCastException.
 */
package com.obvavan.mobile.features.amenitiesRequest

import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.features.accommodations.presentation.MultiInterfaceDispatcher
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestListItem
import com.obvavan.mobile.features.amenitiesRequest.model.UiAmenitiesRequestPageContent
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.google.android.material.tabs.TabLayoutMediator

/** Observers of the landing screen: 0 page content, 1 cart items, others the request state. */
class AmenitiesRequestLandingCallbacks(
    val fragment: AmenitiesRequestLandingFragment,
    val callbackId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = fragment
        // Lazy so the binding is read only on paths that touch views; the early-return contact
        // path in case 0 never reads it.
        val binding by lazy { fragment.binding }
        val kind = callbackId
        when (kind) {
            0 -> {
                val content = value as UiAmenitiesRequestPageContent

                // True when there are no items or the cart is off. For example, an empty allItems
                // list with chat available leads to a ChatActivityAction with the reservation's
                // property code, and the screen is not filled.
                val seamlessArrivalIsEnabledVariable = content.allItems.isEmpty() || !content.cartEnabled
                if (seamlessArrivalIsEnabledVariable) {
                    // Nothing to order: contact the property instead
                    val isChatEnabled = fragment.viewModel.isChatAvailable
                    // If either the ui model or its reservation is null, no contact action is
                    // taken, but the method still returns below.
                    when (val itineraryIfSeamlessArrivalSelected = fragment.viewModel.uiModel) {
                        null -> Unit
                        else -> {
                            when (val reservationIfSeamlessArrivalSelected = itineraryIfSeamlessArrivalSelected.reservation) {
                                null -> Unit
                                else -> {
                                    if (isChatEnabled) {
                                        fragment.handleActivityAction(ChatActivityAction(reservationIfSeamlessArrivalSelected.propertyCode))
                                    } else {
                                        fragment.handleActivityAction(CallActivityAction(reservationIfSeamlessArrivalSelected.propertyPhone))
                                    }
                                }
                            }
                        }
                    }
                    // Returning here skips filling the adapter, the titles and the tabs.
                    return
                }
                fragment.adapter.submitItems(content.allItems)
                binding.titleText.setText(content.title)
                binding.subtitleText.setText(content.subTitle)
                repeat(content.categories.size) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab())
                }
                // Passed as the TabLayoutMediator configuration strategy, so it configures each
                // tab of the view pager from the page content.
                val itemDispatcherVariable = MultiInterfaceDispatcher(content, 14)
                // Detaching the previous mediator before replacing it keeps a single mediator
                // linking tabLayout and viewPager when content is emitted again.
                fragment.tabMediator?.detach()
                fragment.tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, itemDispatcherVariable).also { it.attach() }
            }

            1 -> {
                val items = value as List<UiAmenitiesRequestListItem>
                if (items.isNotEmpty()) {
                    binding.amenitiesCartLayout.show()
                    // The badge counts units, not rows: items with quantities 2 and 3 show "5".
                    binding.cartCountText.setText(items.sumOf { it.quantity }.toString())
                } else {
                    binding.amenitiesCartLayout.hide()
                }
            }

            else -> {
                // A null state returns without touching the view; a non-null value of another type
                // fails the cast.
                val data = value as SeamlessArrivalRequestState? ?: return
                // Chat availability is read fresh from the view model for each state.
                binding.requestStateView.showState(data, fragment.viewModel.isChatAvailable)
            }
        }
    }
}
