/*
 * Sizes and fills the page header row of the home list. The row height is a fixed share of the
 * screen height minus a margin. The title and the processed subtitle are then set.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchHomeHeaderBinding
import com.obvavan.mobileapp.R

class PrivateRetreatsHomeHeaderViewHolder(private val binding: ItemSearchHomeHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Screen height in pixels minus four times the small dimension, computed once per holder.
     * Example: 2000 px with small = 8 px gives 2000 - 32 = 1968.
     */
    private val maxHeight = (itemView.context.resources.displayMetrics.heightPixels.toFloat() -
        itemView.context.resources.getDimension(R.dimen.small) * 4).toInt()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiPageHeader) {
            val params: ViewGroup.LayoutParams = itemView.layoutParams
            // Changes the existing layout params and assigns them back so the new height takes
            // effect. With maxHeight 1968 this gives (1968 * 0.55).toInt() = 1082.
            params.height = (maxHeight * COLLAPSED_THRESHOLD).toInt()
            binding.root.layoutParams = params
            binding.headerTextView.text = item.title
            binding.titleTextView.setTextProcessed(item.subTitle)
        }
    }

    companion object {
        /**
         * Share of maxHeight that the header row takes up.
         */
        private const val COLLAPSED_THRESHOLD = 0.55
    }
}
