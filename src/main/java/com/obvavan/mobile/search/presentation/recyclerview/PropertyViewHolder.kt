/*
 * Displays one UiProperty row, with its name and a second text line, and turns a tap on the row
 * into a PropertyClick. create inflates the layout once, the constructor caches the views, and
 * each bind rewrites both texts and replaces the click handler.
 */
package com.obvavan.mobile.search.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchPropertyBinding
import com.obvavan.style.widgets.LegalTextView

class PropertyViewHolder(binding: ItemSearchPropertyBinding) : CoreViewHolderWithListener(binding.root) {

    private val propertyRoot: ConstraintLayout = binding.propertySearchItemPropertyRoot
    private val propertyName: LegalTextView = binding.propertySearchItemPropertyName
    private val propertyRegion: LegalTextView = binding.propertySearchItemPropertyRegion

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiProperty)?.let { property ->
            propertyName.setTextProcessed(property.name)
            // The second line is filled from country; city, state and region are not shown.
            propertyRegion.setTextProcessed(property.country)
            // The whole UiProperty goes into both PropertyClick and the clicked item, so listeners
            // get every field, such as propertyCode and newOpeningUrl.
            propertyRoot.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(PropertyClick(property), property)) }
        }
    }

    companion object {
        fun create(parent: ViewGroup): PropertyViewHolder =
            PropertyViewHolder(
                ItemSearchPropertyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
