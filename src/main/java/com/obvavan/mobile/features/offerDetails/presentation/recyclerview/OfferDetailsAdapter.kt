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

/**
 * Used for the top-level list and again inside OfferDetailsDynamicContentItemViewHolder for its
 * nested list.
 */
class OfferDetailsAdapter : FSRecyclerViewAdapter() {

    /**
     * Every holder is bound with a null listener, so clicks travel through other channels. The
     * cast throws ClassCastException for any holder that is not a CoreViewHolderWithListener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The Int view type is mapped back to RecyclerViewType. Each branch must create the holder
        // whose bind() accepts that type's item, or the row stays blank.
        return when (RecyclerViewType.fromViewType(viewType)) {
            RecyclerViewType.OFFER_DETAILS_INFO -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_offer_details_info, parent, false).run {
                        ItemOfferDetailsInfoBinding.bind(this)
                    }
                OfferDetailsInfoViewHolder(view)
            }
            RecyclerViewType.OFFER_DETAILS_SMALL_HEADER -> {
                val binding = ItemOfferDetailsSmallHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                OfferDetailsSmallHeaderViewHolder(binding)
            }
            RecyclerViewType.OFFER_DETAILS_DYNAMIC_CONTENT_ITEM -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_offer_bullet_points, parent, false).run {
                        ItemOfferBulletPointsBinding.bind(this)
                    }
                OfferDetailsDynamicContentItemViewHolder(view)
            }
            RecyclerViewType.OFFER_DETAILS_DISCLAIMER_ITEM -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_offer_details_disclaimer, parent, false).run {
                        ItemOfferDetailsDisclaimerBinding.bind(this)
                    }
                OfferDetailsDisclaimerViewHolder(view)
            }
            RecyclerViewType.BULLET_POINT_TEXT_ITEM -> {
                BulletPointTextItemViewHolder.create(parent)
            }
            // Unmapped view types fall back to an empty holder instead of throwing, so an unknown
            // item shows nothing.
            RecyclerViewType.TEXT_ITEM -> OfferDetailsTextViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
