/*
 * Binds a voucher card list item onto an inflated card layout: content text, an optional
 * valid-until date with its divider, and a call-to-action button. The button's text and enabled
 * state come from the item. A click handler is attached only when the item has a click action, and
 * the click is passed to the list's action listener.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemVoucherCardBinding
import com.obvavan.style.extensions.toVisibility
import android.view.ViewGroup
import android.view.LayoutInflater

class VoucherCardViewHolder(val binding: ItemVoucherCardBinding): CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, and the views keep whatever they last showed.
        if (item !is UiVoucherCard) return
        val ctaText = item.ctaText
        val validUnitDateText = item.validUntilDate
        binding.apply {
            contentText.text = item.content
            validUntilText.text = validUnitDateText
            // The date text and its divider follow the same non-empty check, so they are shown or
            // hidden together.
            validUntilText.visibility = (validUnitDateText.isNotEmpty() == true).toVisibility()
            validUntilDivider.visibility = (validUnitDateText.isNotEmpty()).toVisibility()
            ctaButton.text = ctaText
            ctaButton.isEnabled = item.isEnabled
            // The holder is reused for other items, so the previous item's handler is cleared
            // first. Otherwise a card without a click action would keep an earlier card's click.
            ctaButton.setOnClickListener(null)
            item.clickAction?.let {
                ctaButton.setOnClickListener(RecyclerItemClickListener(listener, it, 2))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = VoucherCardViewHolder(ItemVoucherCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
