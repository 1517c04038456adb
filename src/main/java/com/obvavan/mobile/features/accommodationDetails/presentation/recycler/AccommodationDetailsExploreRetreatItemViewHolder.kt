/*
 * Shows one row of the explore-retreat list with a title, an optional tap target and a divider.
 * bind copies the title, then either attaches an ItemClickListener carrying the item's action or
 * clears the click handling. It hides the divider on the last row.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemPrivateRetreatExploreRetreatBinding
import com.obvavan.style.extensions.toVisibility

class AccommodationDetailsExploreRetreatItemViewHolder(private val binding: ItemPrivateRetreatExploreRetreatBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Mismatched items leave the row as it was.
        if (item !is UiAccommodationExploreRetreatItem) return
        with(binding) {
            with(item) {
                itemFloorPlan.text = title
                if (action != null) {
                    itemFloorPlanLayout.setOnClickListener(ItemClickListener(listener, action, item, 0))
                } else {
                    itemFloorPlanLayout.setOnClickListener(null)
                    itemFloorPlanLayout.isClickable = false
                }
                // The divider shows on every row but the last; isLastItem true hides it.
                itemDivider.visibility = (!isLastItem).toVisibility()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): AccommodationDetailsExploreRetreatItemViewHolder {
            val binding =
                ItemPrivateRetreatExploreRetreatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AccommodationDetailsExploreRetreatItemViewHolder(binding)
        }
    }
}
