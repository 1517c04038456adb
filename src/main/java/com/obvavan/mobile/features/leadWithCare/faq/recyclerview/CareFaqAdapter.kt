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
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeInt: Int): RecyclerView.ViewHolder {
        // View types other than FAQ items and dividers get an empty holder instead of failing.
        return when (RecyclerViewType.fromInt(viewTypeInt)) {
            RecyclerViewType.ITEM_CARE_FAQ -> CareFaqItemViewHolder.create(parent)

            RecyclerViewType.DIVIDER -> FSDividerViewHolder.create(parent)

            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
