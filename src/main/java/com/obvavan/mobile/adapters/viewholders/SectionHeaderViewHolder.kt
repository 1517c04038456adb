package com.obvavan.mobile.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.databinding.ViewSectionHeaderBinding
import com.obvavan.style.widgets.LegalTextView

/**
 * A section heading row of a list.
 */
class SectionHeaderViewHolder(binding: ViewSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val title: LegalTextView = binding.sectionHeaderTitle
}
