/*
 * Builds the offer details list. onCreateViewHolder turns each view type back into a
 * RecyclerViewType and picks the matching holder, inflating its layout where needed.
 * onBindViewHolder then hands the item at each position to that holder's bind. Item storage comes
 * from FSRecyclerViewAdapter. OfferDetailsDynamicContentItemViewHolder also nests this adapter, so
 * bullet-point sections reuse this same dispatch for their inner rows.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemOfferBulletPointsBinding
import com.obvavan.mobile.databinding.ItemOfferDetailsDisclaimerBinding
import com.obvavan.mobile.databinding.ItemOfferDetailsInfoBinding
import com.obvavan.mobile.databinding.ItemOfferDetailsSmallHeaderBinding
import com.obvavan.mobileapp.R

class OfferDetailsAdapter : FSRecyclerViewAdapter() {

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // No action listener is passed, so every holder binds with a null listener. The info
        // holder wires its own button clicks instead.
        holder.bind(getItem(position), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is read as an ordinal of RecyclerViewType. Any type without a branch here gets
        // an FSEmptyViewHolder instead of failing.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.OfferDetailsInfoItemType -> {
                // attachToParent is false because RecyclerView attaches the row itself.
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_offer_details_info, parent, false).run {
                        ItemOfferDetailsInfoBinding.bind(this)
                    }
                OfferDetailsInfoViewHolder(view)
            }
            RecyclerViewType.OfferDetailsSmallHeaderItemType -> {
                val binding = ItemOfferDetailsSmallHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                OfferDetailsSmallHeaderViewHolder(binding)
            }
            // Bullet-point sections get a holder that owns a nested list driven by another
            // instance of this adapter.
            RecyclerViewType.OfferDetailsBulletPointsItemType -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_offer_bullet_points, parent, false).run {
                        ItemOfferBulletPointsBinding.bind(this)
                    }
                OfferDetailsDynamicContentItemViewHolder(view)
            }
            RecyclerViewType.OfferDetailsDisclaimerType -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_offer_details_disclaimer, parent, false).run {
                        ItemOfferDetailsDisclaimerBinding.bind(this)
                    }
                OfferDetailsDisclaimerViewHolder(view)
            }
            RecyclerViewType.BulletPointTextItemType -> {
                BulletPointTextItemViewHolder.create(parent)
            }
            RecyclerViewType.OfferDetailsTextItemType -> OfferDetailsTextViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
