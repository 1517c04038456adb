/*
 * Holds the title text and icon views of a secondary-icon card for one request type option row,
 * plus the icon mapper that binders use to pick the icon.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.databinding.CardSecondaryIconBinding
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import com.obvavan.style.widgets.LegalTextView

class RequestTypeOptionItemViewHolder(binding: CardSecondaryIconBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
    /**
     * Refers to ResiRequestIconMapper itself rather than creating an instance.
     */
    val iconMapper = ResiRequestIconMapper
    val titleView: LegalTextView = binding.titleText
    val iconView: ImageView = binding.iconImage
}
