/*
 * Binds a single notification card. Its colours depend on the isNew flag, and card clicks go
 * through ResidenceItemClickListener with the row's action listener.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.core.content.ContextCompat
import com.obvavan.applyTextColor
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiNotificationItemBinding
import com.obvavan.mobileapp.R

class ResiNotificationViewHolder(private val binding: ResiNotificationItemBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(
        item: RecyclerItem,
        itemActionListener: OnItemActionListener?,
    ) {
        // Items that are not notifications return early, so the views keep whatever was last
        // bound.
        val notification = item as? UiResiNotification ?: return

        binding.notification = notification
        val card = binding.card
        val isNew = notification.isNew
        val description = binding.title

        val context = binding.root.context
        // A new notification gets a white card with black text, and a read one gets a transparent
        // card with white text. One colour value then drives all three text views.
        card.setCardBackgroundColor(
            if (isNew) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.transparent),
        )
        val colorRes = if (isNew) ContextCompat.getColor(context, R.color.black) else ContextCompat.getColor(context, R.color.white)
        binding.actionText.setTextColor(colorRes)
        binding.message.setTextColor(colorRes)
        description.setTextColor(colorRes)
        description.applyTextColor(colorRes)
        // The listener may be null, and it is passed on as given, together with the notification
        // and 15.
        binding.card.setOnClickListener(ResidenceItemClickListener(itemActionListener, notification, 15))
    }

    companion object
}
