/*
 * Binds a UiBFUnderlineButtonWithText through data binding, makes the button layout report taps
 * through an ItemClickListener, and moves the button's top constraint depending on whether the
 * item has text. Items of other types are skipped.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.BFUnderlineButtonWithTextBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener

class BFUnderlineButtonWithTextViewHolder(val binding: BFUnderlineButtonWithTextBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBFUnderlineButtonWithText) {
            with(binding) {
                setItem(item)
                // Only the button layout gets the listener, not the whole row, and the fixed value
                // 10 is passed along with the item.
                buttonLayout.setOnClickListener(
                    ItemClickListener(
                        listener,
                        item,
                        10
                    )
                )
                // Without text the button is pinned to the top of the container
                (buttonLayout.layoutParams as ConstraintLayout.LayoutParams).also {
                    // Both branches write topToTop, so a reused row never keeps the constraint
                    // from its earlier item; text "" pins the button, while any other text clears
                    // the pin.
                    if (item.text.isEmpty()) {
                        it.topToTop = container.id
                    } else {
                        it.topToTop = ConstraintLayout.LayoutParams.UNSET
                    }
                }
            }
        }
    }

    companion object
}
