/*
 * Shows one modifier of a cart item in the nested list: the modifier name with a dot before it, or
 * neither when the name is empty.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.widget.ImageView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemCartItemModifierBinding
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.widgets.LegalTextView

class CartItemModifierViewHolder(
    binding: ItemCartItemModifierBinding
) : CoreViewHolderWithListener(binding.root) {
    private val modifierText: LegalTextView = binding.itemModifier
    private val dotView: ImageView = binding.itemDot

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiCartModifier) return

        // Each branch sets the visibility of both views, because a recycled holder may still hold
        // the hidden state of an earlier empty modifier.
        when (item.modifierName.length > 0) {
            true -> {
                modifierText.setTextProcessed(item.modifierName)
                dotView.show()
                modifierText.show()
            }

            false -> {
                dotView.hide()
                modifierText.hide()
            }
        }
    }

    companion object
}
