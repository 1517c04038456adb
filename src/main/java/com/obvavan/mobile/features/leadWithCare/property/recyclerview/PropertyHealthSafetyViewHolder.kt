/*
 * Holds the health and safety card's binding and decides from the title's measured line layout
 * whether its view more button is visible.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import android.widget.TextView
import androidx.core.view.isVisible
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareHealthSafetyBinding

class PropertyHealthSafetyViewHolder(
    val binding: ItemCareHealthSafetyBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(
        item: RecyclerItem,
        actionListener: OnItemActionListener?
    ) {
    }

    // The view more button shows only when the text needs more than the three collapsed lines.
    fun showViewReadMore(title: TextView) {
        // A view that has not been laid out yet has no layout, which gives zero lines and a hidden
        // button.
        val lines = title.layout?.lineCount ?: 0
        // With four lines the button shows; with three lines it shows only if the last line is
        // ellipsized.
        binding.viewButton.isVisible = lines > 3 || (lines > 0 && title.layout.getEllipsisCount(lines - 1) > 0)
    }

    companion object
}
