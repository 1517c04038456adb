package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.BFHomeAccommodationListBinding
import com.obvavan.mobile.ItemBFAccommodationPreviewBinding
import com.obvavan.mobile.ItemBFFeaturedAmenityBinding
import com.obvavan.mobile.ItemBFPropertyImageBinding
import com.obvavan.mobile.features.bookingFlow.creditCard.recyclerview.BFCreditCardTypeViewHolder
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder

/**
 * Adapter for the booking home rows. It maps each RecyclerViewType to its view holder.
 */
class BFBookingHomeAdapter : FSRecyclerViewAdapter() {
    /**
     * Read on every bind, so a new listener reaches only rows bound after it is set.
     */
    var itemActionListener2: OnItemActionListener? = null
    /**
     * Every holder returned by onCreateViewHolder must extend CoreViewHolderWithListener, or this
     * cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), itemActionListener2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = RecyclerViewType.from(viewType)
        // Types not listed here fall back to an empty holder instead of failing.
        return when (type) {
            RecyclerViewType.BF_ACCOMMODATION_PREVIEW -> {
                BFAccommodationPreviewViewHolder(
                    ItemBFAccommodationPreviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // These holders inflate their own layouts in their create() factories.
            RecyclerViewType.BF_HOME_MESSAGE -> BFBookingMessageViewHolder.create(parent)
            RecyclerViewType.BF_BOOKING_MESSAGE_LIST -> BFBookingMessageListViewHolder.create(
                parent
            )

            RecyclerViewType.BF_ACCOMMODATION_LIST -> {
                BFHomeAccommodationListViewHolder(
                    BFHomeAccommodationListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            // This holder takes the inflated root view rather than the binding.
            RecyclerViewType.BF_FEATURED_AMENITY -> BFFeaturedAmenityViewHolder(
                ItemBFFeaturedAmenityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )

            RecyclerViewType.BF_PROPERTY_IMAGE -> {
                BFPropertyImageViewHolder(
                    ItemBFPropertyImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RecyclerViewType.STYLEABLE_TEXT -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.BF_CREDITCARD_TYPE -> BFCreditCardTypeViewHolder.createViewHolder(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
