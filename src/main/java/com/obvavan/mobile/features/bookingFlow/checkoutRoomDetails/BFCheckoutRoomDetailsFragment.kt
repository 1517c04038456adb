package com.obvavan.mobile.features.bookingFlow.checkoutRoomDetails

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentBfCheckoutRoomDetailsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rooms of the confirmed reservation, opened from the confirmation's room details button:
 * one card per room with its reservation number.
 */
class BFCheckoutRoomDetailsFragment :
    ViewBindingFragment<FragmentBfCheckoutRoomDetailsBinding>(FragmentBfCheckoutRoomDetailsBinding::inflate) {
    val viewModel by viewModel<BFCheckoutRoomDetailsViewModel>()
    val sharedViewModel by activityViewModel<BFCheckoutSharedViewModel>()
    val textProvider: TextRepository by inject()

    private val adapter = BFRecyclerAdapter()

    override fun initViews() {
        binding.title.text = textProvider.getPlain("bookingFlow", "roomDetail")
        binding.backButton.setOnClickListener(BFCheckoutRoomDetailsClickListener(this, 0))
        binding.recyclerView.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitItems(it) }
        viewModel.loadContent(sharedViewModel.getBookingByCust(), sharedViewModel.selectedBeds)
    }
}
