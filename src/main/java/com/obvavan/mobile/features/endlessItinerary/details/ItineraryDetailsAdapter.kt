/*
 * Renders itinerary detail rows in a RecyclerView. onCreateViewHolder picks a title, field or
 * empty holder from the view type ordinal, and field rows are filled in onBindViewHolder rather
 * than by their holder. Rows with ctaAvailable are measured after layout to decide whether they
 * get a view more or view less button. A tap on that button changes isExpanded on the item itself.
 * viewMoreLessClickListener, which must be set from outside, then rebinds the row and scrolls
 * using recyclerViewRef.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.ItemItineraryDetailsFieldBinding
import com.obvavan.mobile.ItemItineraryDetailsTitleBinding
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.widgets.LegalTextView

class ItineraryDetailsAdapter : FSRecyclerViewAdapter() {
    var recyclerViewRef: RecyclerViewRef? = null
    var viewMoreLessClickListener: ViewMoreLessClickListener? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // recyclerViewRef stays null until the adapter is attached, so scrolling on expand is
        // skipped before then.
        recyclerViewRef = RecyclerViewRef(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        val type = RecyclerViewType.fromOrdinal(viewType)
        return when (type) {
            RecyclerViewType.ItineraryDetailTitleType -> {
                val binding = ItemItineraryDetailsTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItineraryDetailsTitleViewHolder(binding)
            }

            RecyclerViewType.ItineraryDetailFieldType -> {
                val binding = ItemItineraryDetailsFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItineraryDetailsFieldViewHolder(binding)
            }

            else -> {
                // Any view type other than the two detail types gets an empty holder.
                FSEmptyViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        val viewHolder = holder
        // If the item at this position is not a UiItineraryDetailsField, the field holder is left
        // without new content.
        if (viewHolder is ItineraryDetailsFieldViewHolder) {
            val binding = viewHolder.binding
            val item = getItem(position)
            (item as? UiItineraryDetailsField)?.let { details ->
                binding.field = details
                val labelView = binding.labelView
                // Recycled holders may still carry a collapsed limit from another row, so the
                // label is reset to unlimited before its text is measured.
                labelView.maxLines = Int.MAX_VALUE
                binding.actionButton.visibility = details.ctaAvailable.toVisibility()
                val text = Html.fromHtml(details.value, Html.FROM_HTML_MODE_COMPACT)
                val legalText = LegalTextView.formatLegalText(false, text)
                labelView.text = legalText

                if (details.ctaAvailable) {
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

    /**
     * Once the label is laid out, a text longer than COLLAPSED_LINES gets the view more / view less
     * button; a tap flips isExpanded and hands the row's position to the listener, which rebinds it.
     */
    private fun updateViewButtonCTA(
        details: UiItineraryDetailsField,
        labelView: TextView,
        viewHolder: ItineraryDetailsFieldViewHolder,
        listener: ViewMoreLessClickListener?
    ) {
        // Because maxLines was reset before layout, the first measurement is the full line count.
        // It is kept so that later binds collapsed to 3 lines do not overwrite it, and a 7-line
        // text stays recorded as 7.
        if (details.initialLineCount == 0) details.initialLineCount = labelView.lineCount
        val button = viewHolder.binding.actionButton
        // A text of 3 lines or fewer hides the button even when ctaAvailable is true.
        if (details.initialLineCount <= COLLAPSED_LINES) {
            button.visibility = View.GONE
            return
        }
        labelView.maxLines = if (details.isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
        button.text = if (details.isExpanded) details.viewLessText else details.viewMoreText
        // details is the same object the adapter holds, so the rebind triggered by the listener
        // reads back the flipped isExpanded.
        button.setOnClickListener {
            details.isExpanded = !details.isExpanded
            listener?.onViewMoreLessClick(viewHolder.bindingAdapterPosition, details.isExpanded)
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 3
    }
}
