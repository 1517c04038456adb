package com.obvavan.mobile.features.requestExperiences.adapter

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.StyleableTextWithLinkButtonViewHolder

/**
 * The request-experiences lists (experience pages, options sheet, summary rows). Row types without
 * a view holder get an empty one.
 */
class RequestExperiencesAdapter : FSRecyclerViewAdapter() {

    /** The same listener as [itemActionListener], under the name the screens set. */
    var onItemActionListener: OnItemActionListener?
        get() = itemActionListener
        set(value) {
            itemActionListener = value
        }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.StyleableTextWithButton -> StyleableTextWithLinkButtonViewHolder.create(parent)
            RecyclerViewType.ExperienceRequestOption -> ExperienceRequestOptionViewHolder.create(parent)
            RecyclerViewType.TwoStyleableText -> TwoStyleableTextViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
