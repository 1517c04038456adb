/*
 * Binds a UiItineraryStickerHeader row that contains a horizontal list of day cards, shown through
 * an EndlessItineraryAdapter obtained from Koin. Each bind sets the nested list's layout manager,
 * adapter, items, spacing decoration and click listener again, so a recycled holder shows only the
 * new header's days. Taps on day cards first update the selection inside the nested list and are
 * then passed on to the listener given to bind.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.ItemEndlessItineraryReservationStickerHeaderBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryAdapter
import com.obvavan.mobile.features.residence.adapter.HorizontalItemDecoration
import com.obvavan.style.extensions.replaceItemDecoration

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItineraryReservationStickerHeaderViewHolder(
    private val binding: ItemEndlessItineraryReservationStickerHeaderBinding,
) : CoreViewHolderWithListener(binding.root),
    KoinComponent {
    /**
     * Resolved lazily from the Koin graph on its first use, which happens in bind.
     */
    private val adapter: EndlessItineraryAdapter by inject()

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding =
                ItemEndlessItineraryReservationStickerHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return ItineraryReservationStickerHeaderViewHolder(binding)
        }
    }

    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?,
    ) {
        if (item is UiItineraryStickerHeader) {
            val params = binding.root.layoutParams
            // A collapsed header gets height 0, so it stays in the adapter but takes no space.
            params.height = if (item.expanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = params

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@ItineraryReservationStickerHeaderViewHolder.adapter
            }
            adapter.submitItems(item.dayList)
            binding.recyclerView.replaceItemDecoration(
                HorizontalItemDecoration(
                    context = itemView.context,
                    dimensionId = R.dimen.spacing_small,
                ),
            )
            // Replaced on every bind, so it captures this header's dayList and the current outer
            // clickListener.
            adapter.itemActionListener = (
                object : OnItemActionListener {
                    override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                        if (clickedItem == null) return
                        clickedItem.recyclerItem?.let { clickedRecyclerItem ->
                            if (clickedRecyclerItem is UiItineraryStickerDayCard) {
                                // Mark only the tapped day as selected
                                val updatedList =
                                    item.dayList.map { it.copy(isSelected = clickedRecyclerItem.sortTime == it.sortTime) }
                                adapter.submitItems(updatedList)
                            }
                            // Runs for any clicked item that has a recyclerItem, whether or not it
                            // is a day card, after any selection update.
                            clickListener?.onItemAction(clickedItem)
                        }
                    }
                }
            )
        }
    }
}
