/*
 * Binds a ResidenceEventDocumentUiModel to an attachment row. The model goes to the data-binding
 * variable, and the download, view and retry labels report the item with indices 2, 3 and 4. The
 * attachment name is shown with a red dot before it when showRedDot is set.
 */
package com.obvavan.mobile.features.residence.adapter

import android.text.SpannableStringBuilder
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemResiExternalEventAttachmentBinding
import com.obvavan.mobile.widget.VerticalImageSpan
import com.obvavan.mobileapp.R

class ExternalEventAttachmentViewHolder(val binding: ItemResiExternalEventAttachmentBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is ResidenceEventDocumentUiModel) {
            binding.model = item
            val tvAttachment = binding.nameLabel
            // The index argument selects which click action is reported
            binding.downloadLabel.setOnClickListener(
                ResidenceItemClickListener(listener, item, 2)
            )
            binding.viewLabel.setOnClickListener(
                ResidenceItemClickListener(listener, item, 3)
            )
            binding.retryLabel.setOnClickListener(
                ResidenceItemClickListener(listener, item, 4)
            )

            val doc = item.document
            if (item.showRedDot) {
                // The text starts with two spaces. The span from index 0 to 1 replaces the first
                // space with the red_dot image, and the second space separates the dot from the
                // name. For a name "a.pdf", the text is "  a.pdf" with the dot over its first
                // character.
                val builder = SpannableStringBuilder("  " + doc.attachment.name)
                builder.setSpan(VerticalImageSpan(itemView.context, R.drawable.red_dot), 0, 1, 0)
                tvAttachment.text = builder
            } else {
                tvAttachment.text = doc.attachment.name
            }
        }
    }

    companion object {}
}
