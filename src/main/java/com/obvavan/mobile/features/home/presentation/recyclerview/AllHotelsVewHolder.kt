/*
 * Shows the all-hotels card on the home list. The adapter builds it with newInstance, then bind
 * hands the item to the data binding and makes a tap anywhere on the card send the item's
 * clickAction to the listener.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeAllHotelsBinding
import com.obvavan.mobile.features.home.domain.UiAllHotels

class AllHotelsVewHolder(
    private val binding: ItemHomeAllHotelsBinding
) : HomeBaseViewHolder(binding.root) {

    /**
     * An item of another type is ignored, so a recycled view keeps its old data and tap handler;
     * with a null listener taps do nothing.
     */
    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?
    ) {
        (item as? UiAllHotels)?.let { data ->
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
         * attachToRoot is false because RecyclerView adds the view itself, but passing parent
         * still gives the layout params the base class resizes.
         */
        fun newInstance(parent: ViewGroup) = AllHotelsVewHolder(
            ItemHomeAllHotelsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
