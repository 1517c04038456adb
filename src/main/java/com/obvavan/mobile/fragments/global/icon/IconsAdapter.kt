package com.obvavan.mobile.fragments.global.icon

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder

/**
 * Serves both section headers and icon tiles for the icons grid.
 */
class IconsAdapter : FSRecyclerViewAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolderWithListener {
        // Any view type other than these two gets an empty holder instead of throwing.
        return when (RecyclerViewType.from(viewType)) {

            RecyclerViewType.StyleableText -> {
                StyleableTextViewHolder.newInstance(parent)
            }

            RecyclerViewType.AppIconType -> {
                IconItemViewHolder.newInstance(parent)
            }

            else -> {
                FSEmptyViewHolder.newInstance(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // Every holder receives the same adapter-level action listener.
        holder.bind(getItem(position), getItemActionListener())
    }
}
