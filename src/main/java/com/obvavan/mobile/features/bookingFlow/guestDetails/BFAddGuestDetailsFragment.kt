/*
 * Lets the user enter guest names and birth dates for one product, writing each edit into the
 * matching entry of the view model's guestMap. initViews installs a BFRecyclerAdapter whose
 * listener routes input events by item id, and it redraws the rows from buildRows whenever
 * guestsLiveData emits. It then fetches earlier guest data from the activity-scoped shared view
 * model, passes it to loadList with the navigation args, and logs a page view.
 */
package com.obvavan.mobile.features.bookingFlow.guestDetails

import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.FragmentBfAddGuestDetailsBinding
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.TextFieldInputChanged
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BFAddGuestDetailsFragment : ViewBindingFragment<FragmentBfAddGuestDetailsBinding>(FragmentBfAddGuestDetailsBinding::inflate) {
    val viewModel: BFAddGuestDetailsViewModel by viewModel()
    val sharedViewModel: BFCheckoutSharedViewModel by activityViewModel()
    private val textRepository: TextRepository by inject()
    val args: BFAddGuestDetailsFragmentArgs by navArgs()

    override fun initViews() {
        binding.closeButton.setOnClickListener(BFAddGuestDetailsClickListener(this, 0))
        binding.saveButton.text = textRepository.getText("global", "save")
        binding.saveButton.setOnClickListener(BFAddGuestDetailsClickListener(this, 1))
        val adapter = BFRecyclerAdapter()
        adapter.actionListener = object : OnItemActionListener {
            override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                // A null item or a null action ends handling with no change.
                val clickAction = clickedItem?.clickAction ?: return
                // Input ids are the guest key followed by a two-character field suffix
                if (clickAction is TextFieldInputChanged) {
                    // For itemId "12-3" this gives id "12" and field "-3", so the lastName of
                    // guest "12" is set; ids not in guestMap and other suffixes are ignored.
                    val id = clickAction.itemId.dropLast(2)
                    val field = clickAction.itemId.takeLast(2)
                    val text = clickAction.text
                    viewModel.guestMap[id]?.let {
                        if (field == "-2") {
                            it.firstName = text
                        } else if (field == "-3") {
                            it.lastName = text
                        }
                    }
                } else if (clickAction is DateFieldInputChanged) {
                    val id = clickAction.itemId.dropLast(2)
                    val field = clickAction.itemId.takeLast(2)
                    viewModel.guestMap[id]?.let {
                        // Only the "-4" suffix carries a date, so dates sent with any other suffix
                        // are dropped.
                        if (field == "-4") {
                            it.dateOfBirth = clickAction.date
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // The emitted value is not used; each emission rebuilds every row from the view model's
        // current state.
        viewModel.guestsLiveData.observe(viewLifecycleOwner) { adapter.submitItems(viewModel.buildRows()) }
        // The flag selects which map to read, and both are keyed by productId; a missing entry
        // gives null, while a value of another type makes the cast throw.
        val existingGuests = (if (args.bookingForMyself) {
            sharedViewModel.loadedItems[args.productId]
        } else {
            sharedViewModel.loadedItemsByKey[args.productId]
        } as BFHotelComment?)
        viewModel.loadList(args.productId, sharedViewModel.getBookingByCust(), args.bookingForMyself, existingGuests)
        sharedViewModel.trackPageView("checkout_guest_details_page")
    }

    companion object
}
