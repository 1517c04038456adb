/*
 * Binds a UiCheckoutStep row by passing the item's step to the stepContainer view's setState; the
 * listener is not used, so the row reports no actions.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfCheckoutStepBinding

class BFCheckoutStepViewHolder(private val itemBinding: ItemBfCheckoutStepBinding) :
    CoreViewHolderWithListener(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiCheckoutStep) {
            itemBinding.apply {
                // Nothing is reset outside this branch, so a non-matching item leaves the
                // container in its previous state.
                stepContainer.setState(item.step)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFCheckoutStepViewHolder(ItemBfCheckoutStepBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
