package com.obvavan.mobile.features.profile.recyclerview

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class MiniButtonViewHolder(
    view: View
) : CoreViewHolderWithListener(view) {
    /**
     * Binding sets nothing, so the row shows its view as inflated.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
    }

    companion object
}
