/*
 * Binds a row that holds a horizontal list of medium cards. On every bind it builds a horizontal
 * LinearLayoutManager and a new MediumCardCarouselAdapter. The adapter receives the outer listener
 * and the row's cards, so card taps reach the same listener as the rest of the screen.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.MediumItemCardCarouselListBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration

class MediumCardCarouselsViewHolder(val binding: MediumItemCardCarouselListBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiMediumCardList) return
        binding.recyclerView.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Both the layout manager and the adapter are created fresh on each bind, so a
            // recycled row starts again at the first card with no earlier scroll position.
            recyclerView.adapter =  MediumCardCarouselAdapter().apply {
                this.listener = listener
                submitItems(item.cards)
            }

            // This runs on every rebind of the row. RecyclerView.addItemDecoration would stack one
            // more decoration each time, which is why the replace call is used here instead.
            recyclerView.replaceItemDecoration(
                HorizontalItemDecoration(
                    itemView.context,
                    R.dimen.spacing_large
                )
            )
        }

    }

    companion object
}
