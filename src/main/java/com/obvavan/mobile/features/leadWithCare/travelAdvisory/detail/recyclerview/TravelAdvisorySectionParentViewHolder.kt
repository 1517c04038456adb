/*
 * Binds a section parent row. The layout receives the item, the leading image rotates to show the
 * expanded state, and a tap on the row sends a TravelAdvisorySectionAction to the listener.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemTravelAdvisorySectionParentBinding

class TravelAdvisorySectionParentViewHolder(private val binding: ItemTravelAdvisorySectionParentBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        when (item) {
            is UiTravelAdvisorySectionParent -> {
                binding.setSectionParent(item)
                // The image is at 180 degrees when expanded and 0 when collapsed. It is set on
                // every bind because a recycled holder keeps its last rotation.
                binding.leadingImage.rotation = if (item.expanded) 180f else 0f
                binding.root.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                    // matches the row's current place. It can be RecyclerView.NO_POSITION if the
                    // row has left the adapter.
                    listener?.onItemAction(ClickedRecyclerItem(TravelAdvisorySectionAction(bindingAdapterPosition), item))
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): TravelAdvisorySectionParentViewHolder {
            val binding = ItemTravelAdvisorySectionParentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return TravelAdvisorySectionParentViewHolder(binding)
        }
    }
}
