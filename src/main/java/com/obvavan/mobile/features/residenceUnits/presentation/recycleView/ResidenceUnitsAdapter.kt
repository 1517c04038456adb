/*
 * Builds holders for the unit list. The card view type gets ResidenceUnitViewHolder, and any other
 * type gets an empty holder.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.recycleView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class ResidenceUnitsAdapter : FSRecyclerViewAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is used as an ordinal of RecyclerViewType, so an int outside its range throws.
        return when (RecyclerViewType.values()[viewType]) {
            RecyclerViewType.ResidenceUnitCardType -> {
                ResidenceUnitViewHolder.create(parent)
            }
            else -> FSEmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // A null listener is passed, so card clicks leave only through the view holder's subject.
        holder.bind(getItem(position), null)
    }
}
