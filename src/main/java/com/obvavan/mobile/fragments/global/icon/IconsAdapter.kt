/*
 * Turns icon sections into one flat list of heading rows and icon rows for a RecyclerView. It
 * picks a view holder for each row from its view type.
 */
package com.obvavan.mobile.fragments.global.icon

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class IconsAdapter : FSRecyclerViewAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolderWithListener {
        // The view type arrives as an ordinal and is mapped back to the enum. Any type other than
        // the two handled here gets an empty holder instead of failing.
        return when (RecyclerViewType.fromOrdinal(viewType)) {

            RecyclerViewType.StyleableText -> {
                StyleableTextViewHolder.create(parent)
            }

            RecyclerViewType.AppIconType -> {
                IconItemViewHolder.newInstance(parent)
            }

            else -> {
                FSEmptyViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // Every holder is bound with the adapter's shared itemActionListener.
        holder.bind(getItem(position), itemActionListener)
    }

    /** Each section becomes a full-width heading followed by its icon tiles. */
    fun setData(sections: List<Section>) {
        // For example, sections of 3 and 2 icons give 7 rows: a heading, 3 icons, a heading, then
        // 2 icons. A section with no items still yields its heading row.
        submitItems(sections.flatMap { section ->
            listOf(UiStyleableText(section.label, section.label, R.style.fs4_contextual_overlay)) +
                section.items.map { UiIcon(it.iconName, it.icon, it.iconName, it.contentIconName) }
        })
    }
}
