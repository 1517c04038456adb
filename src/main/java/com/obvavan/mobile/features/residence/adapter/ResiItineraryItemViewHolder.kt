/*
 * Binds one itinerary row. It sets the data-binding variable, shows a details block with up to
 * eight label/value rows taken from the item's details map, renders the status through an injected
 * helper, shows an icon only for some types, and sets a bottom margin on the last row. Certain
 * types also get a click handler. Each row's label is fetched from TextRepository and is also used
 * as the lookup key into the details map, so a row appears only when the map holds an entry under
 * exactly that text. Koin supplies both the text repository and the status helper.
 */
package com.obvavan.mobile.features.residence.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiItineraryItemBinding
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItineraryType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.get
import org.koin.core.component.inject

class ResiItineraryItemViewHolder(val binding: ResiItineraryItemBinding) : CoreViewHolderWithListener(binding.root) {

    /**
     * Resolved from Koin only on first access, not when the holder is constructed.
     */
    @get:JvmName("lazyTextRepository")
    private val textRepository: TextRepository by lazy {
        get()
    }

    /**
     * Koin's inject delegate resolves this lazily; it is used only to render the status view.
     */
    private val requestStatusHelper: ResiRequestStatusHelper by inject()

    /**
     * bind reads every row label through this accessor.
     */
    fun getTextRepository(): TextRepository = textRepository

    /**
     * Shows the pair only when map contains key: the label shows key itself and the value shows
     * map[key]. For example, key "Vendor" with a map holding "Vendor" to "Acme" shows both views,
     * while an empty map hides both. Hiding in the else branch matters because holders are reused,
     * and a previous item's row would otherwise stay visible.
     */
    private fun bindKeyValueRow(key: String, map: Map<String, String>, keyTextView: TextView, valueTextView: TextView) {
        if (map.keys.contains(key)) {
            keyTextView.visibility = true.toVisibility()
            valueTextView.visibility = true.toVisibility()
            keyTextView.text = key
            valueTextView.text = map[key]
        } else {
            keyTextView.visibility = false.toVisibility()
            valueTextView.visibility = false.toVisibility()
        }
    }

    /**
     * Items that are not UiResiItinerary are ignored, so the views keep whatever was bound last.
     */
    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?
    ) {
        (item as? UiResiItinerary)?.let { itinerary ->
            binding.itinerary = itinerary
            with(binding) {
                val details = itinerary.details
                // The divider and details container hide together when the map is empty; the rows
                // below are still bound, and each one hides itself.
                dividerSecond.visibility = details.isNotEmpty().toVisibility()
                this.details.visibility = details.isNotEmpty().toVisibility()

                // Labels come from the "resiItinerary" section, and because bindKeyValueRow
                // matches on that text, the details map must be keyed by these same strings.
                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_Vendor"),
                    details, vendorKey, vendorValue
                )

                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_NoOfGuests"),
                    details, numberOfGuestsKey, numberOfGuestsValue
                )

                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_StartTime"),
                    details, activityTourStartTimeKey, activityTourStartTimeValue
                )

                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_Duration"),
                    details, durationKey, durationValue
                )

                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_PickupLocation"),
                    details, pickupLocationKey, pickupLocationValue
                )

                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_PickupTime"),
                    details, pickupTimeKey, pickupTimeValue
                )

                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_DropoffLocation"),
                    details, dropOffLocationKey, dropOffLocationValue
                )

                bindKeyValueRow(
                    getTextRepository().getText("resiItinerary", "additionalTitle_TotalCost"),
                    details, totalCostKey, totalCostValue
                )

                // Status rendering is handed to the injected helper, which gets the status view
                // and this item's status.
                requestStatusHelper.bindStatus(
                    status, itinerary.status,
                    true
                )

                // Only owned-property requests and common-area bookings show an icon
                when (itinerary.resiItineraryType) {
                    ResiItineraryType.OwnedPropertyRequests, ResiItineraryType.CommonAreaBooking -> {
                        // The icon drawable comes from the item's own icon resource id.
                        val iconRes = itinerary.icon.iconId
                        icon.isVisible = true
                        icon.setImageDrawable(
                            ContextCompat.getDrawable(root.context, iconRes)
                        )
                    }

                    else -> {
                        // Hidden explicitly so a reused holder does not keep the icon of an
                        // earlier typed item.
                        icon.isVisible = false
                    }
                }

                // Both branches return the same object. GridLayoutManager.LayoutParams extends
                // RecyclerView.LayoutParams, so either cast works, while any other params type
                // would throw ClassCastException.
                val layoutParams = when (itemView.layoutParams) {
                    is GridLayoutManager.LayoutParams -> {
                        itemView.layoutParams as GridLayoutManager.LayoutParams
                    }

                    else -> {
                        itemView.layoutParams as RecyclerView.LayoutParams
                    }
                }
                // Only the bottom margin varies: zero for rows that are not last, and
                // spacing_large in pixels for the last row. The other three margins are always
                // reset to zero.
                layoutParams.setMargins(
                    0, 0,
                    0,
                    if (itinerary.isNotLastItem) 0 else {
                        itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                    }
                )

                // Only HOA and ExternalEvents rows respond to clicks. Every other type clears the
                // listener so a reused view does not keep an older item's handler.
                if (itinerary.resiItineraryType == ResiItineraryType.HOA || itinerary.resiItineraryType == ResiItineraryType.ExternalEvents)
                    itemView.setOnClickListener(ResidenceItemClickListener(listener, itinerary, 14))
                else
                    itemView.setOnClickListener(null)
            }
        }
    }

    companion object
}
