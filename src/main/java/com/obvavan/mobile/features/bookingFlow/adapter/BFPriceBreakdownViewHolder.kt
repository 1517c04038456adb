/*
 * Binds a booking-flow price breakdown row: localized titles, the room-rate total, an optional
 * taxes-and-fees line and a collapsible nested list of price items. bind reads a
 * UiBFPriceBreakdown, fills the views and derives each visibility from the item's data.
 * updateExpandButton keeps the toggle's label and arrow matched to the expanded flag. The toggle's
 * clicks go to ActionClickListener, which is given the item, the binding and this holder.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.ActionClickListener
import com.obvavan.mobile.databinding.ItemBfPriceBreakdownBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject

class BFPriceBreakdownViewHolder(
    private val binding: ItemBfPriceBreakdownBinding,
) : CoreViewHolderWithListener(binding.root) {
    /**
     * Resolved lazily through Koin on first access.
     */
    private val textRepository by inject<TextRepository>()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem leaves the views untouched, so they keep whatever a previous bind
        // set.
        if (item !is UiBFPriceBreakdown) return

        with(binding) {
            tvTitle.text = textRepository.getText("bookingFlow", "totalRoomRates")
            tvTaxFeeTitle.text = textRepository.getText("bookingFlow", "taxesAndFees")

            val totalNights = item.totalRoomRates
            val priceItems = item.priceItems
            val taxesAndFees = item.taxesAndFees
            tvTotalNights.text = totalNights
            tvTaxFee.text = taxesAndFees

            // A new adapter is made on every bind, so a recycled row never keeps the nested list
            // of the item it showed before.
            val adapter = BFRecyclerAdapter()
            itemBfPriceExtendedSubtitle.adapter = adapter
            itemBfPriceExtendedSubtitle.visibility = item.isExpanded.toVisibility()
            adapter.submitItems(priceItems)
            // The toggle only appears when there are price items to expand.
            btnViewDetail.visibility = priceItems.isNotEmpty().toVisibility()
            updateExpandButton(item.isExpanded)
            binding.btnViewDetail.setOnClickListener(ActionClickListener(item, 4, binding, this@BFPriceBreakdownViewHolder))
            // Title, value and separator of the taxes row share one rule: an empty taxesAndFees
            // string hides all three.
            tvTaxFeeTitle.visibility = taxesAndFees.isNotEmpty().toVisibility()
            tvTaxFee.visibility = taxesAndFees.isNotEmpty().toVisibility()
            separator.visibility = taxesAndFees.isNotEmpty().toVisibility()
        }
    }

    fun updateExpandButton(expanded: Boolean) {
        binding.btnViewDetail.text = textRepository.getText("bookingFlow", if (expanded) "hide" else "show")
        // Only the end-side drawable is set; the start, top and bottom drawables are cleared.
        binding.btnViewDetail.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
            null,
        )
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFPriceBreakdownViewHolder(ItemBfPriceBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
