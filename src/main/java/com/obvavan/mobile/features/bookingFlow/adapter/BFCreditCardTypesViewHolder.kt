/*
 * Binds a UiBFCreditCardTypes row: a line of text above a nested list that shows the item's
 * typesUrls entries through a fresh BFRecyclerAdapter. The nested list uses a Flexbox layout, so
 * its entries flow in rows and wrap onto a new line when a row fills.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfCreditCardTypesBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class BFCreditCardTypesViewHolder(private val itemBinding: ItemBfCreditCardTypesBinding) :
    CoreViewHolderWithListener(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBFCreditCardTypes) {
            itemBinding.apply {
                text.text = item.text

                // Flex layout options of the card type list
                val flexbox = FlexboxLayoutManager(context)
                flexbox.flexWrap = FlexWrap.WRAP
                // SPACE_AROUND spreads the entries of each line with equal space around them, and
                // FLEX_START aligns them to the top of their line.
                flexbox.justifyContent = JustifyContent.SPACE_AROUND
                flexbox.alignItems = AlignItems.FLEX_START

                recyclerView.layoutManager = flexbox
                val adapter = BFRecyclerAdapter()
                recyclerView.adapter = adapter
                adapter.submitItems(item.typesUrls)
                // Only the bottom padding comes from the item, converted with toPixelSize; left,
                // top and right are forced to zero.
                recyclerView.setPadding(0, 0, 0, toPixelSize(itemView.resources, item.paddingBottom))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFCreditCardTypesViewHolder(ItemBfCreditCardTypesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
