/*
 * Binds a UiBFDivider row: the divider view takes its colour from the item's colour resource,
 * fills the full width and gets a height converted from the item's heightResId by toPixelSize.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfDividerBinding

class BFDividerViewHolder(private val itemBinding: ItemBfDividerBinding) :
        CoreViewHolderWithListener(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item  is UiBFDivider) {
            itemBinding.apply {
                divider.setBackgroundColor(
                    divider.resources.getColor(item.colorResId, null)
                )

                // A new ConstraintLayout.LayoutParams replaces the inflated one, so any
                // constraints or margins the layout gave the divider are dropped.
                divider.layoutParams = ConstraintLayout.LayoutParams(
                    /* width = */ MATCH_PARENT,
                    /* height = */ toPixelSize(divider.resources, item.heightResId)
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFDividerViewHolder(ItemBfDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
