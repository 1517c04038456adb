/*
 * Shows the all-residences card on the home list. The adapter builds it with newInstance, then
 * bind gives the item to the data binding and routes a tap anywhere on the card to the listener as
 * the item's clickAction.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeAllResidencesBinding
import com.obvavan.mobile.features.home.domain.UiAllResidences

class AllResidencesVewHolder(
    private val binding: ItemHomeAllResidencesBinding
) : HomeBaseViewHolder(binding.root) {

    /**
     * A mismatched item type changes nothing, so a recycled view keeps its previous data and
     * handler; a null listener makes the tap a no-op.
     */
    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?
    ) {
        (item as? UiAllResidences)?.let { data ->
            binding.data = data
            itemView.setOnClickListener {
                clickListener?.onItemAction(
                    ClickedRecyclerItem(
                        data.clickAction
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Inflated against parent without attaching, so RecyclerView can add it and the base class
         * finds layout params to set the width on.
         */
        fun newInstance(parent: ViewGroup) = AllResidencesVewHolder(
            ItemHomeAllResidencesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
