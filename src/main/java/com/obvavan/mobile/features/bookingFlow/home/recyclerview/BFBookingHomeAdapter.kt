/*
 * Creates and binds the booking home list's rows by mapping each view type to its holder class.
 * Creation reads the int view type as a RecyclerViewType ordinal and inflates the matching layout,
 * while binding passes the item at a position and the adapter's itemActionListener to the holder's
 * bind. Holders that check the item's type return early on a mismatch, so a wrong item leaves the
 * row unchanged instead of failing.
 */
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

class BFBookingHomeAdapter : FSRecyclerViewAdapter() {
    /**
     * Every holder returned by onCreateViewHolder extends CoreViewHolderWithListener.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // itemActionListener is read at bind time, so a listener set after creation still reaches
        // rows bound later.
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The viewType int must be an ordinal of RecyclerViewType, so whatever supplies it has to
        // use the same enum.
        val type = RecyclerViewType.fromOrdinal(viewType)
        // Any type not listed here falls back to an empty holder.
        return when (type) {
            RecyclerViewType.BFAccommodationPreview -> {
                BFAccommodationPreviewViewHolder(
                    ItemBFAccommodationPreviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // Some holders build themselves through a companion factory, others get a binding
            // inflated here; each inflate passes the parent with attach false, so the parent's
            // layout params apply but RecyclerView adds the view itself.
            RecyclerViewType.BFBookingMessage -> BFBookingMessageViewHolder.create(parent)
            RecyclerViewType.BFBookingMessageList -> BFBookingMessageListViewHolder.create(
                parent
            )

            RecyclerViewType.BFHomeAccommodationList -> {
                BFHomeAccommodationListViewHolder(
                    BFHomeAccommodationListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            // This holder takes the root view, not the binding.
            RecyclerViewType.BFFeaturedAmenity -> BFFeaturedAmenityViewHolder(
                ItemBFFeaturedAmenityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )

            RecyclerViewType.BFPropertyImage -> {
                BFPropertyImageViewHolder(
                    ItemBFPropertyImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.BFCreditCardType -> BFCreditCardTypeViewHolder.createViewHolder(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
