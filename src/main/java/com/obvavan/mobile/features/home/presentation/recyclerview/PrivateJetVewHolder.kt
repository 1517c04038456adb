/*
 * Holds one UiPrivateJet row of the home list. newInstance inflates ItemHomePrivateJetBinding
 * under the parent but leaves it unattached. bind publishes the jet through the layout's data
 * variable and registers a tap callback on the row.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomePrivateJetBinding
import com.obvavan.mobile.features.home.domain.UiPrivateJet

class PrivateJetVewHolder(private val binding: ItemHomePrivateJetBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): PrivateJetVewHolder {
            val binding = ItemHomePrivateJetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PrivateJetVewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // The type check also works as a smart cast, which gives access to clickAction without an
        // explicit cast.
        when (item) {
            is UiPrivateJet -> {
                binding.data = item
                itemView.setOnClickListener {
                    // The jet is sent along with its action. The safe call skips reporting when
                    // clickListener is null.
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
