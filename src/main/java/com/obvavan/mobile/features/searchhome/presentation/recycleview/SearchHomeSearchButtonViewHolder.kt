/*
 * Binds the search-button row of the search home list. It shows the item's hint as the button text
 * and reports a tap on the row to the listener.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchHomeSearchButtonBinding
import com.obvavan.mobile.features.residence.adapter.ResidenceItemClickListener

class SearchHomeSearchButtonViewHolder(
    private val binding: ItemSearchHomeSearchButtonBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * Only UiSearchButton items are bound. For any other item the safe cast gives null and the
     * views stay unchanged.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiSearchButton)?.run {
            binding.searchButton.setText(hint)
            // Rebinding replaces the click listener, which carries the constant 25 along with the
            // item.
            binding.root.setOnClickListener(
                ResidenceItemClickListener(listener, this, 25)
            )
        }
    }

    companion object
}
