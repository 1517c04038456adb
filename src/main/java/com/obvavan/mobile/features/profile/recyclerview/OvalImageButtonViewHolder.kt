/*
 * Binds a UiOvalImageButton through data binding. When actionEnabled is set, each tap reports an
 * OvalImageButtonSelectedAction holding the row's adapter position. Otherwise the row is made
 * unclickable, so a recycled holder stops firing.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemOvalImageButtonBinding
import com.obvavan.mobileapp.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater

class OvalImageButtonViewHolder(val binding: ItemOvalImageButtonBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiOvalImageButton) {
            binding.ovalImageButton = item
            // When actionEnabled is false any click listener from a previous bind is cleared.
            if (item.actionEnabled) {
                binding.root.setOnClickListener {
                    // The position is read at tap time, and no item payload is sent, so a receiver
                    // has to look the item up by that position.
                    listener?.onItemAction(ClickedRecyclerItem(OvalImageButtonSelectedAction(bindingAdapterPosition), null))
                }
            } else {
                binding.root.setOnClickListener(null)
                // setOnClickListener turns clickable on even when given null, so clickability has
                // to be switched off after it; swapping these two lines would leave the row
                // clickable.
                binding.root.isClickable = false
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = OvalImageButtonViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_oval_image_button, parent, false)
        )
    }
}
