/*
 * Shows one accessibility entry of the accommodation details: a title, an icon picked by its type,
 * a bullet list of detail lines and an optional button. bind fills every view from
 * UiAccommodationAccessibility and rebuilds the bullet rows each time. A button tap goes to the
 * adapter's listener with the item's action.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAccommodationDetailsAccessibilityBinding
import com.obvavan.mobile.R
import com.obvavan.style.extensions.toVisibility

class AccommodationDetailsAccessibilityViewHolder(private val binding: ItemAccommodationDetailsAccessibilityBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types leave the views untouched.
        if (item !is UiAccommodationAccessibility) return
        with(binding) {
            with(item) {
                accommodationDetailsAccessTitle.setTextProcessed(title)
                accommodationDetailsAccessIcon.setImageResource(type.drawable)
                // With no action the button is hidden, and the click listener is attached only
                // when there is one.
                accommodationDetailsViewAccessButton.visibility = (action != null).toVisibility()
                if (action != null) {
                    accommodationDetailsViewAccessButton.setOnClickListener(
                        ItemClickListener(
                            listener,
                            action,
                            item,
                            0,
                        )
                    )
                }
                // Holders are reused, so old bullet rows are removed first. Otherwise a rebound
                // holder would also show the previous item's lines.
                accommodationDetailsAccessItemLayout.removeAllViews()
                val layoutInflater = LayoutInflater.from(itemView.context)
                // One bullet row is inflated per detail string, so three strings give three rows.
                details.forEach { text ->
                    val textView =
                        layoutInflater.inflate(R.layout.item_bullet_point_text, null)
                    // The !! throws if the inflated layout has no bulletText view.
                    textView.findViewById<TextView>(R.id.bulletText)!!.text = text
                    accommodationDetailsAccessItemLayout.addView(textView)
                }
                // An empty details list hides the container.
                accommodationDetailsAccessItemLayout.visibility = details.isNotEmpty().toVisibility()
                accommodationDetailsViewAccessButton.text = actionText
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): AccommodationDetailsAccessibilityViewHolder {
            val binding = ItemAccommodationDetailsAccessibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AccommodationDetailsAccessibilityViewHolder(binding)
        }
    }
}
