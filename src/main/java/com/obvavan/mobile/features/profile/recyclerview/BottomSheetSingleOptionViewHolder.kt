/*
 * Binds a UiBottomSheetOption row through data binding and reports each tap to the listener as a
 * BottomSheetItemClicked wrapped in ClickedRecyclerItem with no item payload. The create factory
 * inflates the layout without attaching it to the parent, leaving the RecyclerView to add it.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBottomSheetSingleOptionBinding
import com.obvavan.mobileapp.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater

class BottomSheetSingleOptionViewHolder(val binding: ItemBottomSheetSingleOptionBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBottomSheetOption) {
            binding.option = item
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the row is tapped, not when it is bound, so
                // the reported position follows later moves in the adapter.
                listener?.onItemAction(ClickedRecyclerItem(BottomSheetItemClicked(bindingAdapterPosition), null))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = BottomSheetSingleOptionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bottom_sheet_single_option, parent, false)
        )
    }
}
