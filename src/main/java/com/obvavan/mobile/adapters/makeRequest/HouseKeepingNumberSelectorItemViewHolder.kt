/*
 * Adds a number selector to the housekeeping row, so that the built order carries a quantity.
 * Binding gives the selector the item's minimum, or 1 when there is none, along with the item's
 * maximum; buildOrder copies the selected number into the order.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.view.View
import com.obvavan.mobile.databinding.ItemHouseKeepingItemNumberSelectorBinding
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderAddListener

class HouseKeepingNumberSelectorItemViewHolder(
    binding: ItemHouseKeepingItemNumberSelectorBinding
) : HouseKeepingItemViewHolder(binding) {

    private val numberSelector = binding.numberSelector

    companion object {
        const val DEFAULT_MINIMUM = 1
    }

    override fun bind(
        data: MakeRequestTypedData,
        expandedPosition: Int?,
        backListener: View.OnClickListener?,
        listener: OnHouseKeepingOrderAddListener?,
    ) {
        super.bind(data, expandedPosition, backListener, listener)

        val item = data.housekeepingItem
        val min = item?.minimum ?: DEFAULT_MINIMUM
        val max = item?.maximum
        // A null maximum is passed to the selector unchanged.
        numberSelector.bind(min, max, false)
    }

    override fun buildOrder(): HouseKeepingOrder {
        val order = super.buildOrder()

        val selectedNumber = numberSelector.number

        // Picking 3 gives a quantity of 3; with no number selected the quantity is 1, whatever the
        // item's minimum.
        order.quantity = selectedNumber ?: 1

        return order
    }

    override fun showOrderContainer(animate: Boolean) {
        super.showOrderContainer(animate)

        // Each time the container opens, the selector resets to its default number, the item's
        // minimum it was bound with, so an earlier choice is discarded.
        numberSelector.number = requestData?.housekeepingItem?.minimum ?: DEFAULT_MINIMUM
    }
}
