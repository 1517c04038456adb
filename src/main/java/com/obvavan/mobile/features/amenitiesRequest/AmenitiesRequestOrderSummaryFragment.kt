package com.obvavan.mobile.features.amenitiesRequest

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.callPhoneNumber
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AmenitiesRequestOrderSummaryFragment :
    ViewBindingFragment<FragmentAmenitiesRequestOrderSummaryBinding>(FragmentAmenitiesRequestOrderSummaryBinding::inflate) {

    /**
     * Scoped to the activity so the checklist and this summary share one view model and cart; it
     * outlives this fragment.
     */
    private val viewModel: AmenitiesRequestViewModel by sharedViewModel(ownerProducer = { requireActivity() })
    private val adapter = AmenitiesRequestAdapter()
    private val textRepository: TextRepository by inject()

    override fun setupView() {
        binding.title.text = textRepository.getText("seamlessArrival", "yourOrder")
        binding.modifyOrder.text = textRepository.getText("seamlessArrival", "modifyOrder")

        binding.closeButton.setOnClickListener {
            // popBackStack returns false when the checklist is not on the back stack; the activity
            // is then closed instead. Inclusive false keeps the checklist open.
            if (findNavController().popBackStack(R.id.amenitiesRequestChecklistFragment, false).not()) {
                requireActivity().finish()
            }
        }

        binding.modifyOrder.setOnClickListener { findNavController().popBackStack() }
        binding.orderSummaryRecyclerView.layoutManager = LinearLayoutManager(context)
        // The decoration is skipped when the fragment has no activity.
        activity?.apply {
            val itemDecoration = ItemOffsetDecoration(this, R.dimen.small)
            binding.orderSummaryRecyclerView.addItemDecoration(itemDecoration)
        }

        adapter.listener = OnItemActionListener { item ->
            item?.action?.let {
                if (it is AmenitiesRequestSubmitClick) {
                    viewModel.submitAmenitiesRequest()
                    // Loading is shown at once on tap, not only after requestState emits.
                    binding.requestView.showState(
                        state = SeamlessArrivalRequestState.Loading,
                        isChatEnabled = viewModel.isChatAvailable
                    )
                }
            }
        }

        binding.orderSummaryRecyclerView.adapter = adapter
        // Bound to the view lifecycle, so callbacks stop when the view is destroyed. LiveData
        // redelivers its latest value when a new view observes again.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.requestState.observe(viewLifecycleOwner, ::handleRequestState)

        binding.requestView.setCloseButtonClickListener {
            findNavController().popBackStack(R.id.amenitiesRequestChecklistFragment, false)
        }
        binding.requestView.setUpNavClickListener {
            requireActivity().finish()
        }
        binding.requestView.setChatWithUseButtonClickListener {
            requireActivity().finish()
        }
        // Items are submitted before the zero-total check, so the list exists even while a price
        // refetch is pending.
        adapter.submitItems(viewModel.buildPageItems())
        // Zero cart total: report items dropped from the cart and request the price again
        if (viewModel.pageContent.value?.cartPrice?.amount == 0.0) {
            // Taken before the price request starts, so it reflects the cart as it stood on entry.
            val previousCartItemsWithFetchedApiPrice =
                viewModel.getPreviousCartItemsWithTotalPrice()

            viewModel.trackRemoveFromCartWithNewCartTotalOnScreenLeave(
                itemsWithNewFetchPrice = previousCartItemsWithFetchedApiPrice
            )

            // Loading hides the list and the modify button through handleUiState until the new
            // price arrives.
            viewModel.uiState.value = UiState.Loading
            viewModel.getAmenitiesRequestPrice()
        }

        viewModel.trackScreenView(
            "amenity_cart_page",
            viewModel.amenitiesRequestUiModel?.reservation?.propertyCode ?: ""
        )
    }

    private fun handleUiState(state: UiState) {
        // Any state other than Success hides the list and the modify button.
        if (state is UiState.Success) {
            binding.orderSummaryRecyclerView.isVisible = true
            binding.modifyOrder.isVisible = true
        } else {
            binding.orderSummaryRecyclerView.isVisible = false
            binding.modifyOrder.isVisible = false
        }
    }

    private fun handleRequestState(state: RequestState) {
        when (state) {
            is RequestState.Success -> {
                binding.requestView.showState(SeamlessArrivalRequestState.Success, viewModel.isChatAvailable)
                viewModel.tracAnalytics(state)
            }
            is RequestState.Error -> {
                binding.requestView.showState(SeamlessArrivalRequestState.Error(state.title, state.message, state.willReset), viewModel.isChatAvailable)
            }
            is RequestState.NetworkError -> {
                binding.requestView.showState(SeamlessArrivalRequestState.NoNetwork, viewModel.isChatAvailable)
            }
            is RequestState.EmergencyError -> {
                binding.requestView.showState(SeamlessArrivalRequestState.Header, viewModel.isChatAvailable)
            }
            is RequestState.Loading -> {
                binding.requestView.showState(SeamlessArrivalRequestState.Loading, viewModel.isChatAvailable)
            }
            else -> binding.requestView.showState(SeamlessArrivalRequestState.Header, viewModel.isChatAvailable)
        }
    }

    private fun handleAction(action: ActivityAction) {
        if (action is ChatActivityAction) {
            startActivity(PreConversationActivity.buildIntentForProperty(requireContext(), action.propertyCode, false))
            requireActivity().finish()
        } else if (action is CallActivityAction) {
            requireActivity().callPhoneNumber(action.phoneNumber)
            requireActivity().finish()
        }
    }

    companion object
}
