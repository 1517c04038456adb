/*
 * Shows a small header row in a recycler list. The companion `create` inflates the row's binding
 * with the parent's context. `bind` then copies the title into that binding, but only when the
 * item is a `UiAccommodationDetailsSmallHeaderItem`.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemOfferDetailsSmallHeaderBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class AccommodationDetailsSmallHeaderViewHolder(
    private val binding: ItemOfferDetailsSmallHeaderBinding
) : CoreViewHolderWithListener(binding.root) {

    companion object {
        /**
         * Inflates from the parent's context so the row picks up the parent's theme and resources.
         */
        fun create(parent: ViewGroup) = AccommodationDetailsSmallHeaderViewHolder(
            ItemOfferDetailsSmallHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type is ignored, so a recycled row keeps whatever title it showed before.
        if (item is UiAccommodationDetailsSmallHeaderItem) {
            with(binding) {
                title.setTextProcessed(item.title)

            }
        }
    }
}
