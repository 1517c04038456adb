/*
 * Passes a checkbox's checked change to the item it stands for and to the screen's item-action
 * listener, picking a handler by the integer kind. For kinds 0 and 1, target is cast to the
 * checkbox item type, and its isChecked is set so that a later rebind shows the new state. A
 * CheckboxItemChanged carrying the item's id and the new state is then sent inside a
 * ClickedRecyclerItem. The constructor must get the target and extra types that match the kind, or
 * the first click throws ClassCastException.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.filter.IrdFilterAdapter
import com.obvavan.inroomdining.presentation.filter.UiIrdFilterItem
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.StyleableCheckboxItemViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableCheckbox

// Checked-change listener shared by several checkbox views; [kind] selects which handler runs.
class CheckedChangeListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any?,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Kinds 0 and 1 run the same steps and differ only in the item type they cast to.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // checked change for BFCheckboxViewHolder
            0 -> {
                val item = target as RecyclerItem
                val listener = extra as OnItemActionListener?
                val nestedItem = item as UiBFCheckbox
                // The model is written before the listener is told, so a handler that reads the
                // item back sees the new value.
                nestedItem.isChecked = isChecked
                // With a null listener the model is still updated and only the notification is
                // skipped.
                listener?.onItemAction(ClickedRecyclerItem(CheckboxItemChanged(nestedItem.id, isChecked), null))
            }
            // checked change for StyleableCheckboxItemViewHolder
            1 -> {
                val item = target as RecyclerItem
                val listener = extra as OnItemActionListener?
                val nestedItem = item as UiStyleableCheckbox
                nestedItem.isChecked = isChecked
                listener?.onItemAction(ClickedRecyclerItem(CheckboxItemChanged(nestedItem.id, isChecked), null))
            }
            // onItemCheckedChange for FilterViewHolder
            else -> {
                val viewHolder = target as IrdFilterAdapter.FilterViewHolder
                val adapter = extra as IrdFilterAdapter
                val currentPosition = viewHolder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // IrdFilterAdapter now reports checked changes through its own listener.
                }
            }
        }
    }
}
