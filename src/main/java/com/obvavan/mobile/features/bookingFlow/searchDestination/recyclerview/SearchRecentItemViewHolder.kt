/*
 * Holds one row view for the destination search list, built on CoreViewHolderWithListener, so that
 * bind receives both the RecyclerItem to show and an OnItemActionListener, which may be null.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class SearchRecentItemViewHolder(view: View) : CoreViewHolderWithListener(view) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        // TODO Not implemented yet
    }

    companion object
}
