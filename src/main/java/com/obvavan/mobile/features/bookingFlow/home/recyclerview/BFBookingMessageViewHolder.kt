/*
 * Binds one booking message card: the message is shown as HTML and cut to COLLAPSED_LINES unless
 * the item is expanded, with a call-to-action button whose label offers the other state. A tap on
 * the button reaches the listener through an ActionClickListener built from the item, an action
 * code, the listener and this holder. The card's width is set once at creation to 80% of the
 * screen width.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.ActionClickListener
import com.obvavan.mobile.ItemBFBookingMessageBinding

class BFBookingMessageViewHolder(val binding: ItemBFBookingMessageBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFBookingMessage) return
        binding.bookingMessage = item
        binding.run {

            val ctaButton = binding.ctaButton
            messageText.run {
                // Html.fromHtml with a flags argument needs API 24 or later.
                text =
                    Html.fromHtml(item.message, Html.FROM_HTML_MODE_COMPACT)
                // Deferred until the text has been laid out: a collapsed message keeps its first
                // lines, and the CTA offers the other state.
                post {
                    maxLines = if (item.isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
                    ctaButton.text = if (item.isExpanded) item.viewLessText else item.viewMoreText
                }
            }
            // Set visible on every bind, so a reused card never keeps a hidden button.
            ctaButton.visibility = View.VISIBLE
            ctaButton.setOnClickListener(ActionClickListener(item, 7, listener, this@BFBookingMessageViewHolder))
        }
    }

    init {
        // Runs once per holder; on a screen 1080 pixels wide the card is 864 pixels wide, with any
        // fraction dropped by toInt.
        val width = itemView.context.resources.displayMetrics.widthPixels * 0.8
        itemView.apply {
            // The layout params already exist here because the binding was inflated against its
            // parent.
            layoutParams = layoutParams.apply {
                this.width = width.toInt()
            }
        }
    }

    companion object {
        private const val COLLAPSED_LINES = 3

        fun create(parent: ViewGroup) =
            BFBookingMessageViewHolder(
                ItemBFBookingMessageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
    }
}
