/*
 * A view holder for the list's shared base class that wraps a given view and uses no binding; its
 * bind override accepts any item and listener.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class BFFeaturedAmenityViewHolder(
    view: View,
) : CoreViewHolderWithListener(view) {

    companion object {}

    override fun bind(
        item: RecyclerItem,
        onItemActionListener: OnItemActionListener?
    ) {
    }
}
