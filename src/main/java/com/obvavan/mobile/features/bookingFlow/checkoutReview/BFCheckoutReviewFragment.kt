package com.obvavan.mobile.features.bookingFlow.checkoutReview

import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentBfCheckoutReviewBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutData
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldInputChanged
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Review of the chosen rooms and rates before the guest and payment details: the first checkout
 * step. It loads the checkout content for the selection it is handed ("checkoutData").
 */
class BFCheckoutReviewFragment :
    ViewBindingFragment<FragmentBfCheckoutReviewBinding>(FragmentBfCheckoutReviewBinding::inflate) {
    val viewModel by viewModel<BFCheckoutReviewViewModel>()
    val sharedViewModel by activityViewModel<BFCheckoutSharedViewModel>()
    val navigation by inject<Navigation>()
    val textRepository: TextRepository by inject()
    val analyticsManager: AnalyticsManager by inject()

    private val adapter = BFRecyclerAdapter()

    override fun initViews() {
        binding.title.text = textRepository.getPlain("bookingFlow", "yourRoomSelection")
        binding.editButton.text = textRepository.getPlain("global", "edit")
        binding.confirmButton.text = textRepository.getPlain("bookingFlow", "checkout")
        binding.chatButton.text = textRepository.getPlain("global", "chatCTA")
        binding.closeButton.contentDescription = textRepository.getPlain("global", "close")
        binding.closeButton.setOnClickListener(CheckoutReviewClickListener(this, 1))
        binding.editButton.setOnClickListener(CheckoutReviewClickListener(this, 0))
        binding.confirmButton.setOnClickListener(CheckoutReviewClickListener(this, 4))
        binding.chatButton.setOnClickListener(CheckoutReviewClickListener(this, 5))

        binding.recyclerView.adapter = adapter
        // A currency picked in the Currency field reloads the booking priced in it.
        adapter.actionListener = OnItemActionListener { item ->
            (item.clickAction as? DropdownFieldInputChanged)?.let { sharedViewModel.changeCurrency(it.text) }
        }
        binding.recyclerView.addItemDecoration(BFCheckoutReviewItemDecoration())

        viewModel.pageContent.observe(viewLifecycleOwner) { it?.let { CheckoutReviewListCallback(adapter, 0)(it) } }
        sharedViewModel.content.observe(viewLifecycleOwner) { BFCheckoutReviewHandler(this, 0)(it) }
        sharedViewModel.uiState.observe(viewLifecycleOwner) { BFCheckoutReviewHandler(this, 1)(it) }

        // The selection is loaded once per checkout; coming back from the next step keeps it.
        if (!sharedViewModel.initialized) {
            val checkoutData = requireArguments().getParcelable<BFCheckoutData>("checkoutData")
            if (checkoutData != null) {
                sharedViewModel.initialized = true
                sharedViewModel.queryAnalyticsData = checkoutData.analyticsData
                sharedViewModel.loadContent(checkoutData.rbfQuery, checkoutData.selectedRooms)
            }
        }
        BFCheckoutReviewHandler(this, 2)(null)
    }

    /** Back to the room and rate selection; the review after it loads the selection then made. */
    fun onEditClick() {
        sharedViewModel.initialized = false
        navigation.navigateUp(requireView())
    }

    /** Leaves the booking flow, back to the property. */
    fun onCancelClick() {
        requireActivity().finish()
    }

    /** On to the guest and payment details. */
    fun onConfirmClick() {
        navigation.navigateToDirections(
            requireView(),
            ArchComponentsNavigationDirections(ActionOnlyNavDirections(R.id.action_BFCheckoutReviewFragment_to_BFCheckoutFragment))
        )
    }
}
