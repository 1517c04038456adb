/*
 * Binds a UiOfferDetailsTextItem into the inflated text row: an optional icon, a title, body text,
 * an optional note and a divider. create inflates the layout without attaching it to the parent
 * and wraps it in the generated binding. bind then refills every view each time the holder is
 * reused for another row.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemOfferDetailsTextBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility

class OfferDetailsTextViewHolder(
    private val binding: ItemOfferDetailsTextBinding
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(
        item: RecyclerItem,
        onItemActionListener: OnItemActionListener?
    ) {
        // Items of any other type return here, leaving the views with whatever the previous
        // binding set.
        if (item !is UiOfferDetailsTextItem) return

        with(binding) {
            // Hiding first resets a recycled holder, so the icon shows again only when this item
            // carries one.
            offerDetailsItemIcon.hide()
            item.icon?.let {
                offerDetailsItemIcon.setImageResource(it.drawable)
                offerDetailsItemIcon.show()
            }

            offerDetailsItemTitle.setTextProcessed(item.title)
            offerDetailsItemText.setTextProcessed(item.text)
            // The divider keeps its space when hidden
            offerDetailsItemDivider.visibility = if (!item.hideDivider) View.VISIBLE else View.INVISIBLE
            offerDetailsItemNote.text = item.note
            // An empty note, such as the one the secondary constructor of UiOfferDetailsTextItem
            // supplies, switches the note view off through toVisibility.
            offerDetailsItemNote.visibility = item.note.isNotEmpty().toVisibility()
        }
    }

    companion object {
        fun create(parent: ViewGroup): OfferDetailsTextViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(
                R.layout.item_offer_details_text,
                parent,
                false
            )

            val binding = ItemOfferDetailsTextBinding.bind(view)
            return OfferDetailsTextViewHolder(binding)
        }
    }
}
