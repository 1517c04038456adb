/*
 * Lists one amenity as a landing page: a header row with the amenity's name, followed by one
 * primary card for each of its items. Position 0 is view type 0 and every later position is type
 * 1. onCreateViewHolder turns that type into a header or card holder, and onBindViewHolder fills
 * whichever holder it receives. A card click goes through an AdapterOnClickListener that carries
 * the row position and this adapter.
 */
package com.obvavan.mobile.adapters.hotelInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.inroomdining.presentation.adapter.AdapterOnClickListener
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.adapters.viewholders.PrimaryCardViewHolder
import com.obvavan.mobile.databinding.CardPrimaryBinding
import com.obvavan.mobile.databinding.HeaderAmenitiesLandingBinding
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.fragments.hotelInfo.AmenitySelectionConsumer
import com.obvavan.mobileapp.R
import com.obvavan.style.widgets.LegalTextView

class AmenitiesLandingAdapter(
    val amenity: Amenity?,
    val listener: AmenitySelectionConsumer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One header row followed by the amenity items
    override fun getItemCount(): Int = 1 + (amenity?.items?.size ?: 0)

    override fun getItemViewType(position: Int): Int {
        // Only the first row is the header, so with three items, positions 1 to 3 are all type 1.
        return if(position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HeaderViewHolder) {
            holder.nameText.setTextProcessed(amenity?.name.orEmpty())
        }

        if(holder is PrimaryCardViewHolder) {
            // The minus one skips the header and matches the 1 added in getItemCount, so row 1
            // shows item 0 and row 3 shows item 2.
            val item = amenity?.items?.get(position - 1)

            PrimaryCardViewHolder.bindWithoutStatus(
                holder,
                item?.getTopImageUrl(),
                item?.name,
                item?.overview
            )
            holder.itemView.setOnClickListener(AdapterOnClickListener(position, 2, this@AmenitiesLandingAdapter))
        }
    }

    /**
     * The second parameter receives the view type from getItemViewType, not a row position; any
     * other type falls back to an empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return when(position) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val inflatedView = layoutInflater.inflate(R.layout.header_amenities_landing, parent, false)
                val headerAmenitiesLandingBinding = HeaderAmenitiesLandingBinding.bind(inflatedView)
                HeaderViewHolder(headerAmenitiesLandingBinding)
            }
            1 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                PrimaryCardViewHolder(CardPrimaryBinding.inflate(layoutInflater, parent))
            }
            else -> EmptyViewHolder.create(parent)
        }
    }

    class HeaderViewHolder(binding: HeaderAmenitiesLandingBinding)  : RecyclerView.ViewHolder(binding.root) {
        val nameText: LegalTextView = binding.legalText
    }

}
