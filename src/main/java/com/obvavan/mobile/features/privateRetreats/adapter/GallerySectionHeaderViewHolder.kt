/*
 * Wraps a plain View as a gallery section header holder; bind reads neither item nor listener, so
 * the row shows only what its view lays out.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class GallerySectionHeaderViewHolder(view: View) : CoreViewHolderWithListener(view) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {

    }

    companion object
}
