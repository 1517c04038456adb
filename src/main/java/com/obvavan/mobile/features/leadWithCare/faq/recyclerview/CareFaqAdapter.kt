/*
 * Builds view holders for the FAQ list by mapping each view type ordinal back to a
 * RecyclerViewType: FAQ rows, dividers, or an empty fallback.
 */
package com.obvavan.mobile.features.leadWithCare.faq.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class CareFaqAdapter(
) : FSRecyclerViewAdapter() {

    override fun onBindViewHolder(
        holder: CoreViewHolderWithListener,
        position: Int
    ) {
        // Each holder picks what it can show from the item; none receives an action listener.
        holder.bind(getItem(position), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeInt: Int): CoreViewHolderWithListener {
        // Any other view type gets an empty holder rather than failing.
        return when (RecyclerViewType.fromOrdinal(viewTypeInt)) {
            RecyclerViewType.CareFaqType -> CareFaqItemViewHolder.create(parent)

            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)

            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
