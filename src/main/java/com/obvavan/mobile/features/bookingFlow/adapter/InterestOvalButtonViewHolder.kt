/*
 * Binds a UiInterestOvalImageButton to a data-bound oval button. When the item's action is
 * enabled, taps go through an ActionClickListener. When it is disabled, the row is made inert.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.ActionClickListener
import com.obvavan.mobile.ItemInterestOvalImageButtonBinding
import com.obvavan.mobileapp.R

class InterestOvalButtonViewHolder(val binding: ItemInterestOvalImageButtonBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiInterestOvalImageButton)?.let { uiItemInterestOvalButton ->
            binding.interestButton = uiItemInterestOvalButton
            // An ActionClickListener gets the item, the fixed value 6, the possibly null listener
            // and this holder.
            if (uiItemInterestOvalButton.actionEnabled) {
                binding.root.setOnClickListener(
                    ActionClickListener(uiItemInterestOvalButton, 6, listener, this)
                )
            } else {
                binding.root.setOnClickListener(null)
                // This line must come after the listener is cleared, because
                // View.setOnClickListener makes the view clickable even when given null.
                binding.root.isClickable = false
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): InterestOvalButtonViewHolder {
            // DataBindingUtil is given the layout id directly, and the view is not attached to the
            // parent.
            val binding: ItemInterestOvalImageButtonBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_interest_oval_image_button, parent, false
            )
            return InterestOvalButtonViewHolder(binding)
        }
    }

}
