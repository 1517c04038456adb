/*
 * Presents a UiMobileKeyCard in the home list. newInstance builds the holder from a freshly
 * inflated ItemHomeMobileKeyBinding. bind sets the card as the layout's data and attaches a tap
 * handler to the whole item view.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeMobileKeyBinding
import com.obvavan.mobile.features.home.domain.UiMobileKeyCard

class MobileKeyHolder(private val binding: ItemHomeMobileKeyBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): MobileKeyHolder {
            val binding = ItemHomeMobileKeyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MobileKeyHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // An item that is not a UiMobileKeyCard is skipped silently rather than rejected.
        when (item) {
            is UiMobileKeyCard -> {
                binding.data = item
                itemView.setOnClickListener {
                    // As with the elite card, only the clickAction goes to the listener, and
                    // recyclerItem keeps its default value.
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = item.clickAction
                        )
                    )
                }
            }
        }
    }
}
