/*
 * Renders a UiCenteredBodyText row by handing the item to its generated data binding, whose layout
 * expressions then read from it.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.CenteredBodyItemBinding

class CenteredBodyTextViewHolder(val binding: CenteredBodyItemBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem type is skipped, and the listener is never used.
        if (item is UiCenteredBodyText) binding.item = item
    }

    companion object {
    }
}
