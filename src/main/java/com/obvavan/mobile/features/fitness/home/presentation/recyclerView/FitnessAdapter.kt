/*
 * Builds and binds the rows of the fitness home list. Each view type arrives as an ordinal of
 * RecyclerViewType and is mapped to its view holder. Binding hands the item at a position,
 * together with the adapter's item action listener, to that holder.
 */
package com.obvavan.mobile.features.fitness.home.presentation.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.fitness.common.presentation.FitnessAttributeViewHolder
import com.obvavan.mobile.features.fitness.common.presentation.FitnessHeaderViewHolder
import com.obvavan.mobile.features.fitness.common.presentation.FitnessSectionHeaderViewHolder
import com.obvavan.mobile.features.fitness.common.presentation.FitnessVideoItemViewHolder

internal class FitnessAdapter : FSRecyclerViewAdapter() {

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // getItem and itemActionListener come from FSRecyclerViewAdapter, so every holder receives
        // the listener held by the base adapter.
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The viewType ordinal is turned back into a RecyclerViewType. Any type not matched below
        // falls back to FSEmptyViewHolder instead of failing.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.FitnessHeaderItemType ->
                FitnessHeaderViewHolder.create(parent)
            RecyclerViewType.FitnessVideoItemType ->
                FitnessVideoItemViewHolder.create(parent)
            RecyclerViewType.FitnessAttributeType ->
                FitnessAttributeViewHolder.create(parent)
            RecyclerViewType.FitnessSectionHeaderType ->
                FitnessSectionHeaderViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
