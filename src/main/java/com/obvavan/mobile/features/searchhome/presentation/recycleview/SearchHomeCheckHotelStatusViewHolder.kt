/*
 * Binds the hotel status row. When the item is a UiCheckStatus, it sets the button's text and icon
 * and makes the whole row clickable. The click goes through a ResidenceItemClickListener that
 * carries the shared listener and the item.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchHomeCheckHotelStatusBinding
import com.obvavan.mobile.features.residence.adapter.ResidenceItemClickListener

class SearchHomeCheckHotelStatusViewHolder(val binding: ItemSearchHomeCheckHotelStatusBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type leave the row unbound.
        if(item is UiCheckStatus) {
            binding.statusButton.setText(item.text,item.icon)
            binding.root.setOnClickListener(ResidenceItemClickListener(listener, item, 23))
        }
    }
}
