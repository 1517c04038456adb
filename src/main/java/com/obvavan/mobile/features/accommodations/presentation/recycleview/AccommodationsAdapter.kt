/*
 * Creates and binds the holders for the accommodations lists. The view type integer is mapped back
 * to a RecyclerViewType by ordinal, and the three accommodation types each get their own holder.
 * Any other type gets an empty holder.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemAccommodationsCategoryBinding

internal class AccommodationsAdapter : FSRecyclerViewAdapter() {
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // No OnItemActionListener is passed, so holders created here handle taps themselves, as
        // the card and information holders do.
        holder.bind(getItem(position), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // Unlisted types fall through to an empty holder, so an unexpected view type still yields
        // a holder instead of failing.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.AccommodationsItemType -> {
                AccommodationsViewHolder(
                    ItemAccommodationsCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }

            RecyclerViewType.AccommodationItemType -> AccommodationCardViewHolder.create(parent)

            RecyclerViewType.AccommodationInformationType -> {
                AccommodationInformationViewHolder.create(parent)
            }

            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
