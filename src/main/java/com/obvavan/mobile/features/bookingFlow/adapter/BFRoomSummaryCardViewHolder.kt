/*
 * Binds a room summary card: image, room and offer names, average nightly rate, optional room
 * order, guests and fee disclaimer, and an expandable nested list of nightly price items. bind
 * fills the views from a UiRoomSummaryCard and applies item.isExpanded to the list.
 * updateExpandButton keeps the nights toggle's label and arrow in step with that flag. The
 * toggle's clicks go to ActionClickListener, which is given the item, the binding and this holder.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.presentation.ActionClickListener
import com.obvavan.mobile.databinding.ItemBfRoomSummaryCardBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject

class BFRoomSummaryCardViewHolder(
    private val binding: ItemBfRoomSummaryCardBinding,
) : CoreViewHolderWithListener(binding.root) {
    private val imageLoader by inject<ImageLoader>()
    /**
     * Both dependencies are resolved lazily through Koin on first access.
     */
    private val textRepository by inject<TextRepository>()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiRoomSummaryCard) return

        with(binding) {
            imageLoader.loadImageWithPlaceholder(item.imageUrl, R.drawable.fs2_grey, imageView)
            // The whole room-order container, not just its text, is hidden when roomOrder is null
            // or empty.
            roomOrderContainer.visibility = (!item.roomOrder.isNullOrEmpty()).toVisibility()
            tvRoomOrder.text = item.roomOrder
            tvOfferName.text = item.offerName
            tvRoomName.text = item.roomName
            tvAverageNightRateValue.text = item.averagePrice
            tvGuests.text = item.guests
            tvGuests.visibility = (!item.guests.isNullOrEmpty()).toVisibility()
            tvBedName.text = item.bedName
            // A fresh adapter per bind keeps a recycled card from showing the previous item's
            // nights; the list is visible only while isExpanded is true.
            val adapter = BFRecyclerAdapter()
            itemRoomSummaryExtendedSubtitle.adapter = adapter
            itemRoomSummaryExtendedSubtitle.visibility = item.isExpanded.toVisibility()
            adapter.submitItems(item.priceItems)
            tvAverageNightRateLabel.text = textRepository.getText("bookingFlow", "averageNightlyRate")
            tvFeeDisclaimer.text = item.feeDisclaimer
            // feeDisclaimer is only checked for emptiness, so an empty string hides the
            // disclaimer.
            tvFeeDisclaimer.visibility = item.feeDisclaimer.isNotEmpty().toVisibility()

            // Handle nightly rates view
            tvNightlyRatesLabel.text = item.nightlyRatesLabel
            updateExpandButton(item.isExpanded)
            btnViewNights.setOnClickListener(ActionClickListener(item, 5, binding, this@BFRoomSummaryCardViewHolder))
        }
    }

    /**
     * Labels come from the "hide" and "show" texts, and the end-side arrow points up when expanded
     * and down when collapsed; the other three drawables are cleared.
     */
    fun updateExpandButton(expanded: Boolean) {
        binding.btnViewNights.text = textRepository.getText("bookingFlow", if (expanded) "hide" else "show")
        binding.btnViewNights.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
            null,
        )
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFRoomSummaryCardViewHolder(ItemBfRoomSummaryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
