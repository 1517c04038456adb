/*
 * Shows one feature row of the accommodation details: title, details text, icon by type, optional
 * call-to-action and divider. bind styles the details text by isNBFView before setting it. It
 * shows the call-to-action only when the item has an action and sends its taps to the adapter's
 * listener. The divider follows showDivider.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAccommodationDetailsFeatureBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility

class AccommodationDetailsFeatureViewHolder(private val binding: ItemAccommodationDetailsFeatureBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types are ignored.
        if (item !is UiAccommodationDetailsFeatureItem) return
        with(binding) {
            with(item) {
                accommodationDetailsFeatureTitle.setTextProcessed(title)
                // isNBFView picks one of two text styles. The style is set on every bind, so a
                // recycled row never keeps the other style.
                accommodationDetailsFeatureDetails.setTextAppearance(if (isNBFView) R.style.fs4_b2_overlay_text_view else R.style.fs2_c4_overlay_text_view)
                accommodationDetailsFeatureDetails.setTextProcessed(details)
                accommodationDetailsFeatureIcon.setImageResource(type.drawable)
                // With no action the call-to-action is hidden, and the listener is attached only
                // when an action exists.
                accommodationDetailsFeatureCta.visibility = (action != null).toVisibility()
                if (action != null) {
                    accommodationDetailsFeatureCta.setOnClickListener(
                        ItemClickListener(
                            listener,
                            action,
                            item,
                            0,
                        )
                    )
                }
                // The label is set even when the button is hidden.
                accommodationDetailsFeatureCta.text = actionText
                accommodationDetailsFeatureDivider.visibility = showDivider.toVisibility()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): AccommodationDetailsFeatureViewHolder {
            val binding =
                ItemAccommodationDetailsFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AccommodationDetailsFeatureViewHolder(binding)
        }
    }
}
