/*
 * Binds a UiStyleableTextWithDrawableButton as a colored card with styled text and an optional
 * button. The item supplies the text style, the background color resource and the padding. A
 * non-negative padding goes on all four sides. A negative one falls back to separate start and end
 * paddings with no vertical padding. Only the button gets a click listener, built from the item
 * and the adapter's listener.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableTextWithDrawableButtonBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.style.extensions.toVisibility
import android.view.ViewGroup
import android.view.LayoutInflater

class StyleableTextWithDrawableButtonViewHolder(
    private val binding: ItemStyleableTextWithDrawableButtonBinding
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiStyleableTextWithDrawableButton) {
            with(binding) {
                val warningText = tvProfileWarning
                val warningCard = root
                val customerInfoButton = tvProfileWarningButton

                // textStyle is used as a text appearance style resource.
                warningText.setTextAppearance(item.textStyle)
                warningText.text = item.text

                customerInfoButton.text = item.buttonText
                // Visibility follows buttonAvailable, but the button text is set either way.
                customerInfoButton.visibility = item.buttonAvailable.toVisibility()

                with(root.resources) {
                    // Start and end come from the item while top and bottom are fixed at zero, and
                    // all four are used only when padding is negative.
                    val paddingStart = toPixelSize(this, item.paddingStart)
                    val paddingTop = toPixelSize(this, 0)
                    val paddingEnd = toPixelSize(this, item.paddingEnd)
                    val paddingBottom = toPixelSize(this, 0)

                    // Negative padding selects the separate values. For example, padding = -1
                    // gives item start and end with zero top and bottom, while padding = 8 puts
                    // toPixelSize(8) on every side.
                    if (item.padding < 0) {
                        warningCard.setPadding(
                            paddingStart,
                            paddingTop,
                            paddingEnd,
                            paddingBottom
                        )
                    } else {
                        val padding = toPixelSize(this, item.padding)
                        warningCard.setPadding(
                            padding,
                            padding,
                            padding,
                            padding
                        )
                    }
                }

                // backgroundColor is a color resource id, resolved against the card's context.
                warningCard.setBackgroundColor(
                    ContextCompat.getColor(
                        warningCard.context,
                        item.backgroundColor
                    )
                )

                // Only the button takes clicks; taps elsewhere on the card are not handled here.
                customerInfoButton.setOnClickListener(
                    TravelDestinationItemClickListener(
                        item,
                        listener,
                        19
                    )
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = StyleableTextWithDrawableButtonViewHolder(ItemStyleableTextWithDrawableButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
