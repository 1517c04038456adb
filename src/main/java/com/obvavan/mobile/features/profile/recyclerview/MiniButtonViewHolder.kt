/*
 * Inflates the item_mini_button layout as a plain View without data binding and takes nothing from
 * the item it is bound to.
 */
package com.obvavan.mobile.features.profile.recyclerview

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobileapp.R
import android.view.ViewGroup
import android.view.LayoutInflater

class MiniButtonViewHolder(
    view: View
) : CoreViewHolderWithListener(view) {
    /**
     * The inflated view is left as is, so no item data is shown and no tap reaches the listener.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
    }

    companion object {
        fun create(parent: ViewGroup) = MiniButtonViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mini_button, parent, false)
        )
    }
}
