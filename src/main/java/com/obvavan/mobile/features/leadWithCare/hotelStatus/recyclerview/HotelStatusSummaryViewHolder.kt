/*
 * Row for one hotel. It binds the summary into the layout, then builds one icon view per entry in
 * the item's icons list and makes the whole row clickable.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHotelStatusSummaryBinding
import com.obvavan.mobile.ItemHotelStatusSummaryIconBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener

class HotelStatusSummaryViewHolder(
    private val binding: ItemHotelStatusSummaryBinding,
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?,
    ) {
        val summaryItem = item as? UiHotelStatusSummaryItem ?: return
        with(binding) {
            setSummary(summaryItem)
            // Applies the new summary at once rather than on the next frame, so a recycled row
            // does not briefly show the previous hotel.
            executePendingBindings()

            val context = root.context
            // Holders are reused, so icons from the previously bound hotel are cleared before the
            // new ones are added. Without this step the icons would accumulate.
            summaryLayout.removeAllViews()
            with(LayoutInflater.from(context)) {
                summaryItem.icons.forEach {
                    val iconBinding =
                        ItemHotelStatusSummaryIconBinding.inflate(
                            this,
                            null,
                            false,
                        )
                    iconBinding.setSummaryIcon(it)
                    summaryLayout.addView(iconBinding.root)
                }
            }
            // The click is wired to this item and to the listener passed in by the adapter.
            root.setOnClickListener(
                EliteRecyclerClickListener(listener, summaryItem, 27),
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): HotelStatusSummaryViewHolder {
            val binding =
                ItemHotelStatusSummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return HotelStatusSummaryViewHolder(binding)
        }
    }
}
