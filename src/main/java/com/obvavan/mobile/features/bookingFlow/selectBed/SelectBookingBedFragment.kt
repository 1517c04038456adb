/*
 * Shows the beds of one room, taken from the navigation args, as a list and lets the guest choose
 * a bed and package while keeping the activity-scoped booking query up to date. On view creation
 * it wires the buttons and the recycler adapter, then seeds the view model's UI model from the
 * shared query and search result. It then restores the room's earlier choice or picks a default.
 * Adapter clicks go to the view model for a selection, to navigation for package details, or to a
 * back press. While its view exists it is the hosting BookingFlowActivity's home-navigation
 * listener, and it clears that link in onDestroyView.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.SelectBookingBedBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.findOffer
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.simplify
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFPackageDetailClick
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.SelectBedPackageOffsetDecoration
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

public class SelectBookingBedFragment : BaseBindingFragment<SelectBookingBedBinding, SelectBookingBedViewModel>(
    SelectBookingBedBinding::inflate
), BookingFlowActivity.OnNavigateToHomeListener {

    override val viewModel: SelectBookingBedViewModel by viewModel()
    /**
     * Scoped to the activity, so the query and search result outlive this fragment and are shared
     * with the other booking screens.
     */
    val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()
    val adapter: BFRecyclerAdapter by inject()
    val navArgs: SelectBookingBedFragmentArgs by navArgs()
    val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()
    private val registerFinishOnOkResultCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), FinishOnOkResultCallback(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener(SelectBookingBedClickListener(this, 0))
        binding.upNavButton.setOnClickListener(SelectBookingBedClickListener(this, 1))
        binding.upNavButton.contentDescription = textRepository.getPlain("global", "close")
        binding.chatButton.setOnClickListener(SelectBookingBedClickListener(this, 2))
        binding.bedList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The qualified this is needed because inside apply a bare adapter would be the
            // RecyclerView's own property, not the injected one.
            adapter = this@SelectBookingBedFragment.adapter
            addItemDecoration(SelectBedPackageOffsetDecoration(requireActivity()))
        }

        adapter.actionListener = (object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Items without a click action return early and are ignored.
                when (val action = item.clickAction ?: return) {
                    is SelectBookingBedViewModel.BFSelectClick -> {
                        // Stores the chosen bed in the shared query, where a later onViewCreated
                        // with several beds reads it back as guestSelectedBedOption.
                        sharedViewModel.queryLiveData.value = sharedViewModel.queryLiveData.value?.copy(guestSelectedBedOption = action.bed)
                        viewModel.updateSelection(
                            action.bed,
                            action.offer
                        )
                    }

                    is BFPackageDetailClick -> {
                        // This declaration shadows the outer click action, but its arguments are
                        // read before the new name exists, so they still come from the
                        // BFPackageDetailClick.
                        val action = SelectBookingBedFragmentDirections.actionSelectBookingBedFragmentToBFBookingPackageFragment(
                            bedCustOffer = action.offer,
                            roomOwsCode = action.roomOwsCode,
                            roomName = action.roomName,
                        )

                        // Navigation runs only while the fragment still has a view; otherwise the
                        // click is dropped.
                        this@SelectBookingBedFragment.view?.let {
                            navigation.navigateToDirections(
                                view = it,
                                navigationDirections = ArchComponentsNavigationDirections(action),
                                noAnimation = false
                            )
                        }
                    }

                    is SelectBookingBedViewModel.ChangeRoomAction -> requireActivity().onBackPressed()
                }
            }
        })

        viewModel.uiModelLiveData.observe(
            viewLifecycleOwner,
            SelectBookingBedObserver(this, 1)
        )

        // With no query, nothing is seeded and no selection is made.
        sharedViewModel.queryLiveData.value?.let { query ->
            val roomIndex = query.currentRoomIndex
            // A missing previousScreen extra becomes an empty string.
            val previousScreen = activity?.intent?.extras?.getString("previousScreen") ?: ""
            val searchResult = sharedViewModel.searchResultLiveData.value
            val messages = searchResult?.bookingMessages ?: emptyList()
            // Seeds placeholder values with an empty title, no selection, no items and a hidden
            // footer; the updateSelection calls below follow this seeding.
            viewModel.uiModelLiveData.value = SelectBedUiModel(
                pageTitle = "",
                selectedBed = null,
                selectedPackage = null,
                query = query,
                room = navArgs.room,
                displayItems = emptyList(),
                footerActionText = "",
                showFooterAction = false,
                findingMethod = previousScreen,
                exchangeRate = sharedViewModel.getExchangeRate(),
                bookingMessageList = messages
            )

            // first() throws if the room has no beds, so the room must carry at least one.
            val bed = navArgs.room.beds.first()
            // Looks up the offer on the first bed by the owsCode of the guest's selected offer;
            // that code may be null.
            val offer = bed.findOffer(query.guestSelectedOffer?.owsCode)

            // Restore applies only when the index is in range and that room already has an offer
            // and a non-empty roomOwsCode. For example, with two rooms, index 1 and rooms[1]
            // holding code "X", the bed whose owsCode is "X" is reselected.
            if (roomIndex < query.rooms.size &&
                query.rooms[roomIndex].offer != null &&
                query.rooms[roomIndex].roomOwsCode.isNotEmpty()
            ) {
                val currentRoom = query.rooms[roomIndex]
                // Restore the bed and offer already chosen for this room
                val selectOption = navArgs.room.beds.firstOrNull {
                    it.owsCode == currentRoom.roomOwsCode
                }
                // If no bed matches the stored code, selectOption is null and passed on as is.
                viewModel.updateSelection(
                    bedOption = selectOption,
                    packageOption = currentRoom.offer.simplify(),
                )
            } else {
                // With exactly one bed it is selected automatically.
                if (navArgs.room.beds.size == 1) {
                    viewModel.updateSelection(
                        bedOption = navArgs.room.beds.first(),
                        packageOption = offer,
                    )
                } else {
                    // With several beds, the bed option from the shared query is used, which may
                    // be null.
                    viewModel.updateSelection(
                        bedOption = query.guestSelectedBedOption,
                        packageOption = offer,
                    )
                }
            }
        }

        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            SelectBookingBedObserver(this, 0)
        )

        (activity as? BookingFlowActivity)?.let { parent ->
            parent.navigateToHomeListener = this
            // Clears any unfinishedBookingFragment reference held by the activity.
            parent.unfinishedBookingFragment = null
        }
    }

    /**
     * Unregisters the listener so the activity does not call back into a fragment whose view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BookingFlowActivity)?.let { parent ->
            parent.navigateToHomeListener = null
            parent.unfinishedBookingFragment = null
        }
    }

    /**
     * Moves the query on to the next room, if there is one,
     * then invokes the system back press.
     */
    override fun onNavigateToHome() {
        // With three rooms, index 0 moves to 1 and 1 moves to 2, but index 2 is the last and stays
        // unchanged.
        sharedViewModel.queryLiveData.value?.let { query ->
            val nextRoomIndex = query.currentRoomIndex + 1
            if (nextRoomIndex < query.rooms.size) {
                sharedViewModel.queryLiveData.value = query.copy(
                    currentRoomIndex = nextRoomIndex
                )
            }
        }

        // The back press happens whether or not a next room existed.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onBookingFlowClosed() {
        // With inclusive set to false, the dates screen stays on the back stack and everything
        // above it is removed.
        findNavController().popBackStack(
            destinationId = R.id.selectBookingDatesFragment,
            inclusive = false
        )
    }
}
