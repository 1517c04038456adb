/*
 * Shows the fitness card on the home list. bind hands the item to the data binding and, unlike the
 * hotel and residence cards, sends both the clickAction and the item itself when the card is
 * tapped, so the receiver can read the fitness data.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeFitnessBinding
import com.obvavan.mobile.features.home.domain.UiFitness

class FitnessViewHolder(
    private val binding: ItemHomeFitnessBinding
) : HomeBaseViewHolder(binding.root) {

    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?
    ) {
        (item as? UiFitness)?.let { data ->
            binding.data = data
            // The item is the second argument, so the action's handler gets the UiFitness without
            // a lookup; a null listener ignores the tap.
            itemView.setOnClickListener {
                clickListener?.onItemAction(
                    ClickedRecyclerItem(
                        data.clickAction,
                        data
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Not attached on inflate, since RecyclerView attaches it, but parent supplies the layout
         * params the base class edits.
         */
        fun newInstance(parent: ViewGroup) = FitnessViewHolder(
            ItemHomeFitnessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
