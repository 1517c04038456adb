/*
 * Shows amenities in a RecyclerView as secondary cards. An amenity with an icon gets an icon card
 * and one without gets a text-only card, and both are sized to the given item width. Taps report
 * the item's position to an optional listener.
 */
package com.obvavan.mobile.adapters.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.adapters.viewholders.SecondaryIconCardViewHolder
import com.obvavan.mobile.adapters.viewholders.SecondaryTextCardViewHolder
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.utilities.listeners.OnItemClickListener

class HotelAmenitiesAdapter(val items: List<Amenity>,
                            private val amenityItemWidth: Int,
                            private val itemClickListener: OnItemClickListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType picks one of these codes per item, and onCreateViewHolder maps it back to a
     * holder type.
     */
    private var TYPE_ICON = 0
    private val TYPE_TEXT = 1

    /**
     * Throws for an out-of-range index, unlike a nullable lookup.
     */
    fun getItem(index: Int) = items[index]


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // For example, an amenity whose icon is null gets TYPE_TEXT (1), and any non-null icon
        // gets TYPE_ICON (0).
        return if (getItem(position).icon == null) {
            TYPE_TEXT
        } else {
            TYPE_ICON
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch builds an EmptyViewHolder for any other code, which getItemViewType here
        // never returns.
        return when (viewType) {
            TYPE_ICON -> SecondaryIconCardViewHolder.newInstance(parent)
            TYPE_TEXT -> SecondaryTextCardViewHolder.newInstance(parent)
            else -> EmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is bound to nothing and gets no click listener.
        when (holder) {
            is SecondaryIconCardViewHolder -> {
                getItem(position).let { amenity -> holder.bind(amenity.icon, amenity.name, amenityItemWidth) }
                holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position) }
            }
            is SecondaryTextCardViewHolder -> {
                getItem(position).let { amenity -> holder.bind(amenity.name, amenityItemWidth) }
                holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position) }
            }
        }

    }
}
