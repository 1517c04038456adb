/*
 * Adapter for the bulleted list that creates a header holder, a bullet-item holder or an empty
 * holder from each view type, then binds each holder to its item from the base adapter's list.
 * UiBulletedHeaderItem and UiBulletedItem carry the two view types that select the matching
 * holders here.
 */
package com.obvavan.mobile.modules.propertyContent.bulletedList

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemBulletListHeaderBinding
import com.obvavan.mobile.databinding.ItemBulletListItemBinding

class BulletedListAdapter: FSRecyclerViewAdapter() {

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // A null listener is passed, so rows in this list report no actions.
        holder.bind(getItem(position), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The int view type is mapped back to RecyclerViewType; any type other than the two
        // bulleted ones gets an empty holder from FSEmptyViewHolder.create instead of failing.
        return when(RecyclerViewType.fromOrdinal(viewType)){
            RecyclerViewType.BulletedItemType -> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemBulletListItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                BulletedItemViewHolder(binding)
            }

            RecyclerViewType.BulletedHeaderType -> {
                val binding = ItemBulletListHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                BulletedHeaderViewHolder(binding)
            }

            else -> FSEmptyViewHolder.create(parent)
        }
    }

}
