/*
 * A full-screen dialog shown when a room is sold out: it fills its labels from the text
 * repository, hooks the change-dates and contact rows to click listeners, and shows sister
 * properties in a horizontal list. Fragment arguments go to the sold-out view model through
 * loadProperties, and its soldOutUiModel LiveData is rendered by setData into the message, the
 * button visibility and the adapter. A tap on a sister property goes to roomSoldOutCallback and is
 * tracked with the property held by the activity-scoped shared view model.
 */
package com.obvavan.mobile.features.bookingFlow.alerts.soldOut

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.extensions.applyAccessibilityDelegate
import com.obvavan.core.presentation.base.BaseBindingDialogFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.FragmentBfRoomSoldOutDialogBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.RoomSoldOutCallback
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.adapter.BFSisterPropertyClick
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration
import com.obvavan.style.utilities.spaceDecoration.HorizontalSpaceItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.core.view.isVisible
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFSisterProperty

class BFRoomSoldOutDialogFragment : BaseBindingDialogFragment<FragmentBfRoomSoldOutDialogBinding>(
    FragmentBfRoomSoldOutDialogBinding::inflate,
) {

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    private val textRepository: TextRepository by inject()

    /**
     * Scoped to the hosting activity, so it holds the same booking query and property as the other
     * booking-flow screens.
     */
    val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    val roomSoldOutViewModel: BFRoomSoldOutViewModel by inject()

    private val adapter: BFRecyclerAdapter by inject()

    /**
     * Set by the host; if it stays null, sister-property taps are only tracked and no navigation
     * happens.
     */
    var roomSoldOutCallback: RoomSoldOutCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            close.text = textRepository.getText("global", "close")
            // The up button has no visible label, so the close text is given to it as its content
            // description.
            upNavButton.contentDescription = textRepository.getPlain("global", "close")
            changeDatesButton.text = textRepository.getText("bookingFlow", "changeDates")
            callUsText.text = textRepository.getText("bookingFlow", "callUs")
            emailText.text = textRepository.getText("bookingFlow", "email")
            chatText.text = textRepository.getText("bookingFlow", "chat")
            sisterPropertyTitle.text =
                textRepository.getText("bookingFlow", "alternativeOptions")
            // Each listener gets this fragment plus an action code that selects what the tap does.
            changeDatesButton.setOnClickListener(BFRoomSoldOutClickListener(this@BFRoomSoldOutDialogFragment, BFRoomSoldOutClickListener.CHANGE_DATES))
            // Both close controls only dismiss the dialog, with no callback.
            close.setOnClickListener { dismiss() }
            upNavButton.setOnClickListener { dismiss() }
            callUsLayout.setOnClickListener(BFRoomSoldOutClickListener(this@BFRoomSoldOutDialogFragment, BFRoomSoldOutClickListener.CALL_PROPERTY))
            emailLayout.setOnClickListener(BFRoomSoldOutClickListener(this@BFRoomSoldOutDialogFragment, BFRoomSoldOutClickListener.SEND_EMAIL))
            chatLayout.setOnClickListener(BFRoomSoldOutClickListener(this@BFRoomSoldOutDialogFragment, 5))
        }

        // Switches the booking to the tapped sister property and tracks the interaction
        adapter.actionListener =
            OnItemActionListener {
                // The type check also rejects a null item, so only items carrying a
                // sister-property click react.
                if (it?.clickAction is BFSisterPropertyClick) {
                    roomSoldOutCallback?.onNavigateToOtherProperty((it.clickAction as BFSisterPropertyClick).propertyCode)
                    // Tracking uses the property from the shared view model, not the tapped sister
                    // property.
                    roomSoldOutViewModel.trackSistersPropertyAction(sharedViewModel.getProperty())
                }
            }

        with(roomSoldOutViewModel) {
            // Bound to the view lifecycle, so updates stop once the dialog's view is destroyed.
            soldOutUiModel.observe(viewLifecycleOwner, Observer {
                setData(it)
            })
        }

        setupAlternateProperties()

        // May be null if no query has been set yet, and it is passed on as is.
        val query = sharedViewModel.queryLiveData.value

        roomSoldOutViewModel.trackScreen(query)
    }

    private fun setData(model: BFRoomSoldOutUiModel) {
        // Several messages are joined into one text with one message per line. An empty list gives
        // an empty text.
        binding.soldOutMessage.text = model.soldOutMessages.joinToString("\n")
        binding.changeDatesButton.isVisible = model.changeDateAvailable
        // The title is hidden when there are no sister properties, but the empty list is still
        // submitted so old items are cleared.
        binding.sisterPropertyTitle.isVisible = model.sisterProperties.isNotEmpty()
        // Each item's click action carries its property code, which the action listener reads back
        // on tap.
        adapter.submitItems(model.sisterProperties.map {
            UiBFSisterProperty(it.propertyCode, it.backgroundImage, it.name, BFSisterPropertyClick(it.propertyCode))
        })
    }

    private fun setupAlternateProperties() {
        binding.root.applyAccessibilityDelegate()
        with(binding.sisterPropertyRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BFRoomSoldOutDialogFragment.adapter

            replaceItemDecoration(
                HorizontalSpaceItemDecoration(
                    context,
                    R.dimen.spacing_default
                )
            )
        }
        // The keys must match what the caller put in the arguments. Missing messages become an
        // empty list, while the sister property codes may be passed as null.
        roomSoldOutViewModel.loadProperties(
            arguments?.getParcelableArrayList<Parcelable>("message") ?: emptyList(),
            arguments?.getStringArrayList("sisterProperties")
        )
    }

    companion object

}
