/*
 * Binds a UiMembershipCard: it loads the card image through an ImageLoader injected with Koin,
 * sets the card's top and bottom margins from the item, and shows the property name followed by a
 * right arrow drawn as an inline image span. Tapping the card forwards the item's clickAction
 * together with the item itself, and does nothing when clickAction is null.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemMembershipCardBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.inject
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater

class MembershipCardViewHolder(private val binding: ItemMembershipCardBinding) : CoreViewHolderWithListener(binding.root) {

    private val imageLoader: ImageLoader by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiMembershipCard) {
            binding.membershipCard = item

            val name = binding.propertyNameText
            val cardContainer = binding.cardView
            imageLoader.loadImage(item.cardImageUrl, binding.cardImageView)
            val resources = itemView.resources
            val topMargin = toPixelSize(resources, item.cardMarginTop)
            val bottomMargin = toPixelSize(resources, item.cardMarginBottom)

            // Precondition: the card view's layout params must be FrameLayout.LayoutParams, or
            // this cast throws ClassCastException; left and right margins are reset to 0 on every
            // bind.
            val cardLayoutParams = cardContainer.layoutParams as (FrameLayout.LayoutParams)
            cardLayoutParams.setMargins(0, topMargin, 0, bottomMargin)

            cardContainer.clipToPadding = false

            name.text = item.propertyName

            val context = itemView.context
            // One trailing space is appended so the span has a character to cover; a 10-character
            // name gives an 11-character string with the arrow over index 10.
            val text = SpannableString(name.text.toString() + " ")
            val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_right)
            if (arrowDrawable == null) throw RuntimeException("Drawable not found!")

            // The bounds shift the arrow 15 pixels right of its slot, leaving a gap after the
            // name, while keeping its intrinsic size.
            arrowDrawable.setBounds(
                15,
                0,
                arrowDrawable.intrinsicWidth + 15,
                arrowDrawable.intrinsicHeight,
            )

            val image = ImageSpan(arrowDrawable, ImageSpan.ALIGN_BASELINE)
            text.setSpan(image, name.text.length, name.text.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            name.text = text

            // clickAction is read when the card is tapped, so a null action makes the tap a no-op.
            cardContainer.setOnClickListener { item.clickAction?.let { listener?.onItemAction(ClickedRecyclerItem(it, item)) } }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = MembershipCardViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_membership_card, parent, false)
        )
    }
}
