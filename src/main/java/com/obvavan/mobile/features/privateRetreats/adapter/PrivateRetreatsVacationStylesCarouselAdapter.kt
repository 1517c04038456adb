package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener

/**
 * Every position uses the same holder, whatever the view type.
 */
class PrivateRetreatsVacationStylesCarouselAdapter : FSRecyclerViewAdapter() {

    /**
     * Holders capture this at bind time, so a later change reaches only rows bound afterwards.
     */
    var itemActionListener: OnItemActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrivateRetreatsVacationCarouselItemViewHolder.newInstance(parent)
    }

    /**
     * The cast relies on onCreateViewHolder always returning a CoreViewHolderWithListener
     * subclass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(
            getItem(position),
            itemActionListener
        )
    }
}
