/*
 * Adapter for the featured carousel cards. Every view type produces a featured item holder, and
 * each card is bound with one shared NaviListener that holds a reference back to this adapter.
 * When the adapter is attached, it wraps the RecyclerView in recyclerViewWrapper, so whatever
 * holds the adapter can reach that view.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter

class BrandCareFeaturedAdapter() : FSRecyclerViewAdapter() {

    /**
     * This stays null until the adapter is first attached and is replaced on each later attach.
     */
    var recyclerViewWrapper: AttachedRecyclerView? = null
    private val naviListener = NaviListener(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewWrapper = AttachedRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // onCreateViewHolder only ever returns this holder type, so this check passes for every
        // holder created here.
        if (holder is BrandCareFeaturedItemViewHolder) {
            holder.bind(
                getItem(position),
                naviListener,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        return BrandCareFeaturedItemViewHolder.create(parent)
    }

    /**
     * A single instance is created per adapter and shared by every card's previous and next
     * buttons.
     */
    class NaviListener(val adapter: BrandCareFeaturedAdapter) : BrandCareFeaturedItemViewHolder.OnNavigateListener {

    }
}
