package com.obvavan.mobile.features.endlessItinerary.details

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.ItemItineraryDetailsFieldBinding
import com.obvavan.mobile.ItemItineraryDetailsTitleBinding
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.widgets.LegalTextView

/**
 * Shows title and field rows. Any other view type gets an empty holder instead of throwing.
 */
class ItineraryDetailsAdapter : FSRecyclerViewAdapter() {
    var recyclerViewRef: RecyclerViewRef? = null
    var viewMoreLessClickListener: ViewMoreLessClickListener? = null

    /**
     * This is kept so ViewMoreLessClickListener can reach the list through the adapter, and each
     * attach replaces it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = RecyclerViewRef(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        val type = RecyclerViewType.fromInt(viewType)
        return when (type) {
            RecyclerViewType.UI_ITINERARY_DETAILS_TITLE -> {
                val binding = ItemItineraryDetailsTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItineraryDetailsTitleViewHolder(binding)
            }

            RecyclerViewType.UI_ITINERARY_DETAILS_FIELD -> {
                val binding = ItemItineraryDetailsFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItineraryDetailsFieldViewHolder(binding)
            }

            else -> {
                FSEmptyViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        val viewHolder = holder
        // Field rows are bound here because ItineraryDetailsFieldViewHolder.bind does nothing.
        // Other holders bind themselves.
        if (viewHolder is ItineraryDetailsFieldViewHolder) {
            val binding = viewHolder.binding
            // Items that are not UiItineraryDetailsField leave the field row unbound.
            val item = getItem(position)
            (item as? UiItineraryDetailsField)?.let { details ->
                binding.field = details
                val labelView = binding.itineraryDetailsFieldText
                binding.actionButton.visibility = details.isCtaAvailable.toVisibility()
                // The value is parsed as HTML in compact mode before legal-text formatting, so
                // markup in field values renders as styled text.
                val text = Html.fromHtml(details.value, Html.FROM_HTML_MODE_COMPACT)
                val legalText = LegalTextView.formatLegalText(false, text)
                labelView.text = legalText

                // Only rows with a CTA get the deferred button update, and the click listener
                // passed along may be null.
                if (details.isCtaAvailable) {
                    // call after view is laid out and we have view size on screen
                    labelView.post {
                        updateViewButtonCTA(details, labelView, viewHolder, viewMoreLessClickListener)
                    }
                }
            }
        } else {
            viewHolder.bind(getItem(position), itemActionListener)
        }
    }
}
