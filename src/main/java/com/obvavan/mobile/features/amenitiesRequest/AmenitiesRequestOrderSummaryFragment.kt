/*
 * Shows the order summary of an amenities request, with labels from a text repository and list
 * items from a view model shared with the host activity. initViews wires the close and modify
 * buttons to the navigation back stack, fills the list, and observes uiState, requestState and
 * pageContent. requestState and pageContent are passed to
 * AmenitiesRequestOrderSummaryStateHandler, with 1 and 0 respectively. If the cart price is zero
 * and a reservation exists, a price request is sent before the pageContent observer is registered.
 * handleAction opens chat or dials a number, then finishes the activity.
 */
package com.obvavan.mobile.features.amenitiesRequest

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.databinding.FragmentAmenitiesRequestOrderSummaryBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestAdapter
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestSubmitClick
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AmenitiesRequestOrderSummaryFragment :
    ViewBindingFragment<FragmentAmenitiesRequestOrderSummaryBinding>(FragmentAmenitiesRequestOrderSummaryBinding::inflate) {

    /**
     * Scoped to the activity, so fragments of the same activity that use activityViewModel share
     * this instance and its cart state.
     */
    val viewModel: AmenitiesRequestViewModel by activityViewModel(ownerProducer = { requireActivity() })
    val adapter = AmenitiesRequestAdapter()
    val textRepository: TextRepository by inject()

    override fun initViews() {
        binding.title.text = textRepository.getText("seamlessArrival", "yourOrder")
        binding.modifyOrder.text = textRepository.getText("seamlessArrival", "modifyOrder")

        binding.closeButton.setOnClickListener {
            // popBackStack returns false when the landing destination is not on the back stack,
            // and then the whole activity is closed instead.
            if (findNavController().popBackStack(R.id.amenitiesRequestLandingFragment, false).not()) {
                requireActivity().finish()
            }
        }

        binding.modifyOrder.setOnClickListener { findNavController().popBackStack() }
        binding.orderSummaryRecyclerView.layoutManager = LinearLayoutManager(context)
        activity?.apply {
            val itemDecoration = ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.spacing_small))
            binding.orderSummaryRecyclerView.addItemDecoration(itemDecoration)
        }

        // Only items whose clickAction is AmenitiesRequestSubmitClick do anything; other clicks
        // are ignored.
        adapter.listener = OnItemActionListener { item ->
            if (item.clickAction is AmenitiesRequestSubmitClick) {
                viewModel.submitAmenitiesRequest()
                // The loading state is shown straight after submitting; the result arrives later
                // through requestState.
                binding.requestView.showState(SeamlessArrivalRequestState.Loading, viewModel.isChatAvailable)
            }
        }

        binding.orderSummaryRecyclerView.adapter = adapter
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        // A new handler is built for every emitted value.
        viewModel.requestState.observe(viewLifecycleOwner) { AmenitiesRequestOrderSummaryStateHandler(this, 1)(it) }

        // Unlike closeButton, this only pops to the landing screen and never finishes the
        // activity.
        binding.requestView.setCloseButtonClickListener {
            findNavController().popBackStack(R.id.amenitiesRequestLandingFragment, false)
        }
        binding.requestView.setUpNavClickListener {
            requireActivity().finish()
        }
        binding.requestView.setChatWithUseButtonClickListener(AmenitiesRequestOrderSummaryClickListener(this, 4))
        // The list is filled at once from the view model's current state, before any new price
        // arrives.
        adapter.submitItems(viewModel.buildPageItems())
        // Zero cart total: request the price again (in the cart's currency)
        val reservation = viewModel.uiModel?.reservation
        // Only an exact 0.0 sends the request; a null pageContent or cartPrice skips it.
        if (viewModel.pageContent.value?.cartPrice?.amount == 0.0 && reservation != null) {
            viewModel.uiState.value = UiState.Loading
            // With no cart items, the currency is sent as an empty string.
            viewModel.sendGetPriceRequest(reservation, viewModel.cartItems.value?.firstOrNull()?.productPriceCurrency.orEmpty())
        }
        // The list is rebuilt with the new price once it has arrived.
        viewModel.pageContent.observe(viewLifecycleOwner) { AmenitiesRequestOrderSummaryStateHandler(this, 0)(it) }

        // The property code is empty when there is no reservation.
        viewModel.trackScreen(
            "amenity_cart_page",
            reservation?.propertyCode ?: ""
        )
    }

    /**
     * Example: Loading hides both views, and DataLoaded shows them again.
     */
    private fun handleUiState(state: UiState) {
        // Any state other than DataLoaded hides the list and the modify button.
        if (state == UiState.DataLoaded) {
            binding.orderSummaryRecyclerView.isVisible = true
            binding.modifyOrder.isVisible = true
        } else {
            binding.orderSummaryRecyclerView.isVisible = false
            binding.modifyOrder.isVisible = false
        }
    }

    /**
     * Action types other than chat and call are ignored. Both handled types finish the activity
     * after starting the chat screen or dialing.
     */
    fun handleAction(action: ActivityAction) {
        if (action is ChatActivityAction) {
            startActivity(PreConversationActivity.buildIntentForProperty(requireContext(), action.propertyCode, false))
            requireActivity().finish()
        } else if (action is CallActivityAction) {
            requireActivity().dialPhone(action.phoneNumber)
            requireActivity().finish()
        }
    }

    companion object
}
