/*
 * Renders a UiPrivateResidence card in the home feed and forwards taps on it. newInstance inflates
 * ItemHomePrivateResidenceBinding without adding it to the parent. bind sets the residence as
 * binding data and makes the whole item view the click target.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomePrivateResidenceBinding
import com.obvavan.mobile.features.home.domain.UiPrivateResidence

class PrivateResidenceViewHolder(private val binding: ItemHomePrivateResidenceBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): PrivateResidenceViewHolder {
            val binding = ItemHomePrivateResidenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PrivateResidenceViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        when (item) {
            is UiPrivateResidence -> {
                binding.data = item
                // The lambda captures the item from this bind, so a tap refers to the residence
                // most recently bound here, and the event carries both that residence and its
                // action.
                itemView.setOnClickListener {
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = item.clickAction,
                            recyclerItem = item
                        )
                    )
                }
            }
        }
    }
}
