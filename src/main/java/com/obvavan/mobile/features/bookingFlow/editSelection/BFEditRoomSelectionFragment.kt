/*
 * Shows the rooms picked so far in the booking flow as a list and lets the user clear a room from
 * there. It observes two LiveData streams through EditRoomSelectionUpdater: the shared booking
 * query, from which the rows are built, and the view model's row list, which goes to the adapter.
 * A row's click opens BFDeleteRoomSelectionDialogFragment, and RoomRemovalConfirmListener writes
 * the changed query back to the shared view model when the user confirms, so the list rebuilds.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.inroomdining.presentation.NavigationClickListener
import com.obvavan.mobile.FragmentBFEditRoomSelectionBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.BFEditRoomSelectionClick
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class BFEditRoomSelectionFragment : BaseBindingFragment<FragmentBFEditRoomSelectionBinding, BFEditRoomSelectionViewModel>(FragmentBFEditRoomSelectionBinding::inflate) {

    private val textRepository: TextRepository by inject()

    override val viewModel: BFEditRoomSelectionViewModel by viewModel()

    /**
     * Scoped to the activity, so the booking query read and written here is the same one other
     * booking-flow screens use.
     */
    internal val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    /**
     * Internal so that EditRoomSelectionUpdater and RoomRemovalConfirmListener can reach the
     * adapter and the shared view model.
     */
    internal val adapter: BFRecyclerAdapter by inject()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(NavigationClickListener(this, 10))
        binding.closeButton.contentDescription = textRepository.getPlain("global", "close")
        binding.titleLabel.text = textRepository.getText("bookingFlow", "yourRoomSelection")
        with(binding.editSelectionRecyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            // The label is needed because inside with(), a plain adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@BFEditRoomSelectionFragment.adapter
            addItemDecoration(
                ItemOffsetDecoration(
                    requireActivity(),
                    R.dimen.small
                )
            )
        }
        adapter.actionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Only BFEditRoomSelectionClick opens the dialog; any other click action is
                // ignored.
                when (item?.clickAction) {
                    is BFEditRoomSelectionClick -> {
                        val selectedIndexes = (item.clickAction as BFEditRoomSelectionClick).indexList
                        val fragment = BFDeleteRoomSelectionDialogFragment()
                        val args = Bundle()
                        // The dialog gets the indexes as an int array argument, and the confirm
                        // listener gets the same list object.
                        args.putIntArray("indexList", selectedIndexes.toIntArray())
                        fragment.arguments = args
                        fragment.helper = RoomRemovalConfirmListener(this@BFEditRoomSelectionFragment, selectedIndexes)
                        // Shown through childFragmentManager, so the dialog is attached to this
                        // fragment rather than the activity.
                        fragment.show(childFragmentManager, BFDeleteRoomSelectionDialogFragment::class.java.simpleName)
                    }
                }
            }
        }

        // Rows flow from the query to the view model's list in mode 1, then from that list to the
        // adapter in mode 0.
        viewModel.roomSelections.observe(viewLifecycleOwner, EditRoomSelectionUpdater(this, 0))
        // If the query already has a value, LiveData delivers it once the view is active, so the
        // list fills without waiting for a change.
        sharedViewModel.queryLiveData.observe(viewLifecycleOwner, EditRoomSelectionUpdater(this, 1))

        viewModel.trackScreenView(sharedViewModel.getProperty())

    }

}
