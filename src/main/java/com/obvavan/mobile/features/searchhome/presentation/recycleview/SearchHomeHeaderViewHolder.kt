/*
 * Fills the page header row from a UiPageHeader item and sizes it from the screen height; other
 * item types are ignored.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchHomeHeaderBinding
import com.obvavan.mobileapp.R

class SearchHomeHeaderViewHolder(val binding: ItemSearchHomeHeaderBinding) : CoreViewHolderWithListener(binding.root) {
    // Screen height less four small spacings
    val headerHeight = (binding.root.resources.displayMetrics.heightPixels - itemView.context.resources.getDimension(R.dimen.small) * 4).toInt()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if(item is UiPageHeader) {
            var rootParams: ViewGroup.LayoutParams = binding.root.layoutParams
            // Only 55% of headerHeight is used. Continuing the example, 1968 * 0.55 = 1082.4,
            // which is truncated to 1082 pixels.
            rootParams.height = (headerHeight * 0.55).toInt()
            binding.root.layoutParams = rootParams
            binding.headerTextView.setText(item.title)
            binding.titleTextView.setTextProcessed(item.subTitle)
        }
    }
}
