/*
 * Binds a section child row. The data-binding layout receives the whole item. The description view
 * then shows HTML rendered from item.description and handles taps on its links. Any other item
 * type leaves the row as it was.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemTravelAdvisorySectionChildBinding
import com.obvavan.mobile.utilities.CustomLinkMovementMethod

class TravelAdvisorySectionChildViewHolder(private val binding: ItemTravelAdvisorySectionChildBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        when (item) {
            is UiTravelAdvisorySectionChild -> {
                binding.setItem(item)
                binding.travelAdvisorySectionChildDescription.apply {
                    // A new CustomLinkMovementMethod is built on every bind from the row's
                    // context, so recycled rows keep working link handling.
                    movementMethod = CustomLinkMovementMethod(itemView.context)
                    // FROM_HTML_MODE_COMPACT separates block elements with single line breaks
                    // instead of blank lines.
                    text = Html.fromHtml(
                        item.description,
                        Html.FROM_HTML_MODE_COMPACT,
                    )
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): TravelAdvisorySectionChildViewHolder {
            val binding = ItemTravelAdvisorySectionChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return TravelAdvisorySectionChildViewHolder(binding)
        }
    }
}
