/*
 * Displays one UiPropertyRegion row in the search list and reports taps on it. create inflates the
 * row layout, the constructor caches its root and name views, and bind fills in the name and
 * attaches the click handler. Because rows are reused, bind runs again for each new item shown.
 */
package com.obvavan.mobile.search.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchRegionBinding
import com.obvavan.style.widgets.LegalTextView

class PropertyRegionViewHolder(binding: ItemSearchRegionBinding) :
    CoreViewHolderWithListener(binding.root) {

    private val regionRoot: ConstraintLayout = binding.propertySearchItemRegionRoot
    private val regionName: LegalTextView = binding.propertySearchItemRegionName

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiPropertyRegion)?.let { region ->
            regionName.setTextProcessed(region.regionName)
            // The handler captures this region and listener; a null listener makes taps do
            // nothing.
            regionRoot.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(RegionClick(region.regionName), region)) }
        }
    }

    companion object {
        /**
         * Passing false leaves attaching the view to the RecyclerView, while the parent still
         * supplies its layout params.
         */
        fun create(parent: ViewGroup): PropertyRegionViewHolder =
            PropertyRegionViewHolder(
                ItemSearchRegionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
