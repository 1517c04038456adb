/*
 * Shows a horizontal carousel inside one row of an outer list. Each bind of a card-list item
 * configures the nested list's layout manager, creates a fresh carousel adapter fed with the
 * item's cards, and sets the spacing decoration. The outer listener is passed to the nested
 * adapter, so taps on carousel cards reach the same handler as the outer list.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemPrivateRetreatsVacationStylesCarouselListBinding
import com.obvavan.mobile.features.residence.adapter.HorizontalItemDecoration
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration

class PrivateRetreatsCarouselItemViewHolder(private val binding: ItemPrivateRetreatsVacationStylesCarouselListBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiPrivateRetreatsCardList) {
            binding.stylesList.apply {
                // The nested list's own size does not change when its adapter contents change.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // A new adapter is built on every bind, so a recycled row shows only the new
                // item's cards. The listener is assigned before the cards are submitted.
                adapter = PrivateRetreatsVacationStylesCarouselAdapter().apply {
                    itemActionListener = listener
                    submitItems(item.cards)
                }
                // This runs on every bind, so it goes through replaceItemDecoration rather than a
                // plain add, which would stack one more decoration per rebind.
                replaceItemDecoration(
                    HorizontalItemDecoration(
                        itemView.context,
                        R.dimen.spacing_large,
                    )
                )
            }
        }
    }

    companion object
}
