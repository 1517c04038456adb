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

/**
 * Maps RecyclerViewType values to fitness view holders and hands the listener to every bind.
 */
internal class FitnessAdapter : FSRecyclerViewAdapter() {

    /**
     * Read at each bind, so holders bound before this is set receive null.
     */
    var itemActionListener: OnItemActionListener? = null

    /**
     * The cast expects every holder from onCreateViewHolder, FSEmptyViewHolder included, to be a
     * CoreViewHolderWithListener; any other holder throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type not listed here falls back to an empty holder instead of failing.
        return when (RecyclerViewType.fromViewType(viewType)) {
            RecyclerViewType.FITNESS_HEADER ->
                FitnessHeaderViewHolder.create(parent)
            RecyclerViewType.FITNESS_VIDEO ->
                FitnessVideoItemViewHolder.create(parent)
            RecyclerViewType.FITNESS_ATTRIBUTE ->
                FitnessAttributeViewHolder.create(parent)
            RecyclerViewType.FITNESS_SECTION_HEADER ->
                FitnessSectionHeaderViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
