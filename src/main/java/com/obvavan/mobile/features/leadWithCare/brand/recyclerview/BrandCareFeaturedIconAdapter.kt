/*
 * Adapter for the icon strip of the carousel. Every row is an icon holder, and each one is bound
 * with whatever bindListener is set at that moment.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter

class BrandCareFeaturedIconAdapter(): FSRecyclerViewAdapter() {

    /**
     * This is read at bind time, so changing it affects only rows bound afterwards; rows bound
     * while it is null get a null listener.
     */
    var bindListener: BrandCareFeaturedIconViewHolder.OnIconClickListener? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        if (holder is BrandCareFeaturedIconViewHolder) {
            holder.bind(
                getItem(position),
                bindListener
            )
        } else {
            // onCreateViewHolder only returns icon holders, so this branch binds other holder
            // types without a listener.
            holder.bind(getItem(position), null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        return BrandCareFeaturedIconViewHolder.create(parent)
    }
}
