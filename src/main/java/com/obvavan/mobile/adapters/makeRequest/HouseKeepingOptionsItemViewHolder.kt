/*
 * Adds a circular segmented control of option labels to a housekeeping item row and ties the add
 * button to it. bind fills the control from optionsValues and re-enables addButton on any segment
 * tap. showOrderContainer clears the selection and disables addButton, so a segment must be tapped
 * before adding. buildOrder then turns the selected index into an entry of the options list.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.view.View
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.mobile.databinding.ItemHouseKeepingItemOptionsBinding
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderAddListener
import com.obvavan.style.widgets.controls.segmentedControl.CircularSegmentedControl

class HouseKeepingOptionsItemViewHolder(
    binding: ItemHouseKeepingItemOptionsBinding
) : HouseKeepingItemViewHolder(binding) {

    private val segmentedControl: CircularSegmentedControl = binding.segmentedControl

    override fun bind(data: MakeRequestTypedData, position: Int?, clickListener: View.OnClickListener?, addListener: OnHouseKeepingOrderAddListener?) {
        super.bind(data, position, clickListener, addListener)
        // A null or empty optionsValues list leaves the control without items. The callback
        // ignores which index was tapped, so any tap enables adding.
        data.housekeepingItem?.optionsValues?.let { options ->
            if (options.isNotEmpty()) {
                segmentedControl.setItems(ArrayList<String?>(options), false, DelegatingCallback({ _: Int ->
                    addButton.isEnabled = true
                }, 0))
            }
        }
    }

    override fun buildOrder(): HouseKeepingOrder {
        // The index is chosen from the optionsValues labels but looked up in options. If the index
        // is past the end of options, getOrNull sets option to null instead of throwing.
        val order = super.buildOrder()
        // Only overwrite the option when something is selected
        segmentedControl.selectedIndex?.let { index ->
            order.option = requestData?.housekeepingItem?.options?.getOrNull(index)
        }
        return order
    }

    override fun hideOrderContainer(animated: Boolean) {
        super.hideOrderContainer(animated)
        // Segments stop responding to taps while the order container is hidden.
        segmentedControl.isClickable = false
    }

    override fun showOrderContainer(animated: Boolean) {
        super.showOrderContainer(animated)
        segmentedControl.isClickable = true
        // Both the child views' isSelected flags and selectedIndex are cleared. This way a
        // reopened container shows no highlighted segment, and buildOrder keeps the base option
        // until the user picks again.
        val controlBinding = segmentedControl.binding
        val childCount = controlBinding.segmentContainer.childCount
        for (i in 0 until childCount) {
            controlBinding.segmentContainer.getChildAt(i).isSelected = false
        }
        segmentedControl.selectedIndex = null
        // The add button stays disabled until the segment callback set in bind turns it back on.
        addButton.isEnabled = false
    }

    companion object
}
