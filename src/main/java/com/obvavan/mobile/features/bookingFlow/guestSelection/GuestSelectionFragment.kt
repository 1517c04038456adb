/*
 * Shows the booking flow's guest-per-room list through an injected adapter and rebuilds that list
 * in place when the user acts on its rows. Each row action is routed by the type of its click
 * action. Room add and remove actions edit the view model's contentLiveData directly. Its observer
 * then pushes every new list to the adapter, so the data flows from action to live data to
 * adapter. The fragment registers itself with BookingFlowActivity as the navigate-to-home listener
 * while its view exists and clears that registration in onDestroyView.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.GuestSelectionBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.bookingFlow.adapter.BFItemDecoration
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFUnderlineButtonWithText
import com.obvavan.mobile.features.bookingFlow.guestSelection.domain.GuestSelectionUiModel
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiBFNumberOfGuests
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiCallToBookMoreRooms
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user choose the number of guests per room and enter a promo code before checking rates.
 */
class GuestSelectionFragment: BaseBindingFragment<GuestSelectionBinding, GuestSelectionViewModel>({ inflater, container, attach -> GuestSelectionBinding.inflate(inflater, container, attach) }), BookingFlowActivity.OnNavigateToHomeListener {
    // Scoped to this fragment, while sharedViewModel is scoped to the activity so that the booking
    // query is shared with the other booking flow screens.
    private val guestSelectionViewModel by viewModel<GuestSelectionViewModel>()
    val sharedViewModel by activityViewModel<BookingFlowSharedViewModel>()
    val adapter by inject<BFRecyclerAdapter>()
    private val textRepository by inject<TextRepository>()

    override val viewModel: GuestSelectionViewModel get() = guestSelectionViewModel

    // With inclusive = false the date selection entry stays on the stack and becomes the top, and
    // every entry above it is popped.
    override fun onBookingFlowClosed() {
        // Return to the date selection screen.
        findNavController().popBackStack(R.id.selectBookingDatesFragment, inclusive = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BookingFlowActivity)?.run {
            navigateToHomeListener = null
            unfinishedBookingFragment = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // A null action or an unrecognised click action type falls through to the else branch and
        // does nothing.
        adapter.actionListener =  OnItemActionListener { action ->
            when(val clickAction = action?.clickAction){
                is GuestSelectionViewModel.Edit -> {
                    val navOptions = navOptions {
                        anim {
                            enter = R.anim.fade_in
                            exit = R.anim.fade_out
                            popEnter = R.anim.fade_in
                            popExit = R.anim.fade_out
                        }
                        // Pops the entries above the existing date selection entry before pushing
                        // it, so this screen is removed from the back stack.
                        popUpTo(R.id.selectBookingDatesFragment)
                    }
                    findNavController().navigate(R.id.selectBookingDatesFragment, null, navOptions)
                }
                is GuestSelectionViewModel.AddAnotherRoom -> {
                    with(viewModel){
                        with(contentLiveData){
                            with(mapper){
                                // When no content is loaded yet, adding a room does nothing.
                                value?.let { oldData ->
                                    val result = oldData.content.toMutableList()
                                    val availability = oldData.availability
                                    val guestRooms = oldData.content.filterIsInstance<UiBFNumberOfGuests>()
                                    // Inserts directly after the last guest row and needs at least
                                    // one guest row, since last() throws on an empty list. For
                                    // example, guest rows at positions 1 and 2 give index 3.
                                    val index = oldData.content.indexOf(guestRooms.last()) + 1
                                    // Passes the current room count, so with two rooms the mapper
                                    // is asked for the row at position 2.
                                    val updated = createContent(guestRooms.size, availability, null)
                                    result.add(index, updated)
                                    // Checks whether the new room reaches the limit. For example,
                                    // with maxRooms 3 and two rooms before the add, 3 == 2+1
                                    // holds. Every underline button row is then removed and a
                                    // call-or-chat prompt is appended at the end.
                                    if(availability.maxRooms == guestRooms.size+1){
                                        result.removeIf { it is UiBFUnderlineButtonWithText }
                                        val phoneNumber = oldData.phoneNumber
                                        val chatWithUs = textRepository.getText("bookingFlow", "chatWithUs")
                                        // Fills the phone number and the chat text into the
                                        // placeholders of the callToBookMore text.
                                        val type = textRepository.getText(
                                            "bookingFlow",
                                            "callToBookMore",
                                            mapOf(
                                                "{phone_number}" to phoneNumber,
                                                "{chat}" to chatWithUs
                                            )
                                        )
                                        val callAndChat = UiCallToBookMoreRooms(message = type, phoneNumber = phoneNumber, chatWithUs = chatWithUs)
                                        result.add(callAndChat)
                                    }
                                    // Assigning value fires the observer registered in
                                    // onViewCreated, which submits the new list to the adapter.
                                    value = GuestSelectionUiModel.withContent(oldData, result)
                                }
                            }
                        }
                    }
                }
                is GuestSelectionViewModel.RemoveRoom -> {
                    with(viewModel){
                        with(contentLiveData){
                            value?.let {oldData ->
                                val guestRooms = oldData.content.filterIsInstance<UiBFNumberOfGuests>().toMutableList()
                                guestRooms.removeIf { it.id == clickAction.roomId }
                                // Renumbers the remaining rooms so that ids, names and remove
                                // actions stay positional. For example, removing "1" from rooms
                                // "0", "1", "2" leaves rooms "0" and "1", named with indexes 1 and
                                // 2. Only the first row gets editable = false.
                                val texted = guestRooms.mapIndexed { index, guestRoom ->
                                    UiBFNumberOfGuests(
                                        id = index.toString(),
                                        roomName = textRepository.getText("bookingFlow", "roomIndex", "{index}", (index+1).toString()),
                                        adultsText = guestRoom.adultsText,
                                        childrenText = guestRoom.childrenText,
                                        ageText = guestRoom.ageText,
                                        numberOfAdults = guestRoom.numberOfAdults,
                                        numberOfChildren = guestRoom.numberOfChildren,
                                        maxAdultOccupancy = guestRoom.maxAdultOccupancy,
                                        maxChildOccupancy = guestRoom.maxChildOccupancy,
                                        maxTotalOccupancy = guestRoom.maxTotalOccupancy,
                                        editable = index > 0,
                                        removeAction = GuestSelectionViewModel.RemoveRoom(index.toString())
                                    )
                                }
                                // The insert position is taken from the first remaining guest row
                                // before all guest rows are stripped. The renumbered rows then go
                                // back at that position, and this needs at least one room to
                                // remain.
                                val result = oldData.content.toMutableList().apply {
                                    val index = indexOf(guestRooms.first())
                                    removeIf { it is UiBFNumberOfGuests }
                                    addAll(index, texted)
                                }
                                // Below the room limit, for example 3 rooms allowed and 2 left,
                                // the add button is appended once and the call-or-chat prompt is
                                // dropped.
                                if(oldData.availability.maxRooms > texted.size) {
                                    // The check by id keeps a second add button from being
                                    // appended when one is already present.
                                    if (!result.any { (it as? StringIdRecyclerItem)?.id == "addAnotherRoom" })
                                        result.add(
                                            UiBFUnderlineButtonWithText(
                                                id = "addAnotherRoom",
                                                text = "",
                                                buttonText = textRepository.getPlain("bookingFlow", "addAnotherRoom"),
                                                buttonAction = GuestSelectionViewModel.AddAnotherRoom)
                                            )
                                    result.removeIf { it is UiCallToBookMoreRooms }
                                }
                                value = GuestSelectionUiModel.withContent(oldData, result)
                            }
                        }
                    }
                }
                is CallAction -> requireActivity().dialPhone(
                    clickAction.phoneNumber
                )
                is ChatAction -> startActivity(
                    PreConversationActivity.buildIntent(
                        requireContext(),
                        propertyCode = sharedViewModel.getPropertyCode(),
                        starterPageName = "add_guests"
                    )
                )
                else -> return@OnItemActionListener
            }
        }
        val space = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_default)
        binding.recyclerView.addItemDecoration(BFItemDecoration(spacing = space))
        binding.upNavButton.setOnClickListener { findNavController().popBackStack() }
        // Gives the icon-only close button an accessible label from the text repository.
        binding.upNavButton.contentDescription = textRepository.getPlain("global", "close")
        binding.titleText.text = textRepository.getPlain("bookingFlow", "addNumberOfGuests")
        binding.promoCodeInput.hint = textRepository.getText("bookingFlow", "promoCode")
        binding.checkRatesButton.text = textRepository.getText("bookingFlow", "checkRate")
        // Hides any earlier error before the click is handed on and the content is reloaded.
        binding.checkRatesButton.setOnClickListener {
            binding.errorLayout.visibility = View.INVISIBLE
            GuestSelectionClickListener(this, 1).onClick(it)
            with(viewModel){
                // The cast needs the shared query to be set, because a null value throws here. If
                // the content holds an error after the reload, the screen is popped.
                loadContent(sharedViewModel.queryLiveData.value as BookingFlowQuery)
                if(contentLiveData.value?.error != null)
                    findNavController().popBackStack()
            }
        }
        // Bound to the view lifecycle so that updates stop after onDestroyView. Null values are
        // ignored.
        viewModel.contentLiveData.observe(viewLifecycleOwner) { it?.run { setContent(it) } }
        (sharedViewModel.queryLiveData.value as BookingFlowQuery?)?.let {
            if (sharedViewModel.pendingQuery.hasDates())
                viewModel.loadContent(sharedViewModel.pendingQuery)
            else {
                viewModel.loadContent(it)
            }
        }
        (activity as? BookingFlowActivity)?.run {
            navigateToHomeListener = this@GuestSelectionFragment
            // Clears the activity's unfinished booking reference while this screen is showing.
            unfinishedBookingFragment = null
        }
        // Tracks the add_guests screen with parameters built from the shared view model's
        // property.
        viewModel.let{model->
            val property = sharedViewModel.getProperty()
            model.analyticsManager.trackScreenWithMap("add_guests", model.analyticsManager.buildPropertyParams(property))
        }
    }

    // Replaces the adapter's items with the model's full content list.
    private fun setContent(model: GuestSelectionUiModel) {
        adapter.submitItems(model.content)
    }

    // Goes to booking home with fade transitions and pops the entries above the existing home
    // entry, so back navigation does not return to this screen.
    override fun onNavigateToHome() {
        val navOptions = navOptions {
            anim {
                enter = R.anim.fade_in
                exit = R.anim.fade_out
                popEnter = R.anim.fade_in
                popExit = R.anim.fade_out
            }
            popUpTo(R.id.bookingHomeFragment)
        }
        findNavController().navigate(R.id.bookingHomeFragment, null, navOptions)
    }
}
