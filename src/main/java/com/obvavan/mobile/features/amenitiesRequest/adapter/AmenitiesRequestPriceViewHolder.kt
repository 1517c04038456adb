/*
 * Binds the price row of a RecyclerView. It shows the estimate text and cart total, or a loader
 * with a disabled submit button while the total is not ready. Submit clicks go to the listener
 * together with the item, and from inflates the row layout without attaching it to the parent.
 */
package com.obvavan.mobile.features.amenitiesRequest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAmenitiesRequestPriceBinding
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class AmenitiesRequestPriceViewHolder(
    val binding: ItemAmenitiesRequestPriceBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, so the row keeps whatever it showed before.
        if (item is UiAmenitiesRequestPrice) {
            binding.apply {
                val cartLoader = progressBar
                val submitButton = btnReview

                estimatedText.text = item.estimatedText
                submitButton.text = item.submitButtonText
                // The click carries both the item's submitAction and the item itself; with a null
                // listener the tap does nothing.
                submitButton.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(item.submitAction, item)) }

                // A zero price means the cart total is still loading
                if (item.cartPrice != "0.00") {
                    cartPrice.text = "${item.cartCurrency} ${item.cartPrice}"
                    cartPrice.show()
                    estimatedText.show()
                    cartLoader.makeInvisible()
                    submitButton.isEnabled = true
                } else {
                    // Only the exact string "0.00" takes this branch; "0" or an empty price would
                    // show as loaded.
                    cartPrice.makeInvisible()
                    estimatedText.makeInvisible()
                    cartLoader.show()

                    submitButton.isEnabled = false
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup) = AmenitiesRequestPriceViewHolder(
            ItemAmenitiesRequestPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
