/*
 * Holds a view for a RecyclerView row without binding any data: bind ignores both the item and the
 * listener, so the row shows whatever its layout defines.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class CenteredHeaderTextViewHolder(view: View) : CoreViewHolderWithListener(view) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
    }

    companion object {
    }
}
