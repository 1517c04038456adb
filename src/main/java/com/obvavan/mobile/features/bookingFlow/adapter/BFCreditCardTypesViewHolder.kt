package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfCreditCardTypesBinding
import com.google.android.flexbox.FlexboxLayoutManager

class BFCreditCardTypesViewHolder(private val itemBinding: ItemBfCreditCardTypesBinding) :
    CoreViewHolderWithListener<ItemBfCreditCardTypesBinding>(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBFCreditCardTypes) {
            itemBinding.apply {
                text.text = item.text

                // Flex layout options of the card type list
                val flexbox = FlexboxLayoutManager(context)
                flexbox.h1()
                flexbox.f1(4)
                flexbox.g1(0)

                recyclerView.layoutManager = flexbox
                // A new layout manager and adapter are created on every bind. So the card type
                // list never reuses state from a previous item.
                val adapter = BFRecyclerAdapter()
                recyclerView.adapter = adapter
                adapter.submitItems(item.typesUrls)
                // Only the bottom padding comes from the item, converted from a dimension resource
                // to pixels. Left, top and right are reset to 0.
                recyclerView.setPadding(0, 0, 0, itemView.resources.toPixelSize(item.paddingBottom))
            }
        }
    }

    companion object
}
