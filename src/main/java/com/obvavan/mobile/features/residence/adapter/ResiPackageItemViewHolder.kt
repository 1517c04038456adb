/*
 * Binds a package row. It builds one tappable label for each attachment, derives a coloured status
 * line from the request status, and styles the divider by the row's position in the list. Tapping
 * an attachment sends a ClickedRecyclerItem, wrapping OpenResiAttachment and the package, to the
 * row's action listener.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import com.obvavan.applyTextColor
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemResiAttachmentBinding
import com.obvavan.mobile.ResiPackageItemBinding
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResiPackageItemViewHolder(private val binding: ResiPackageItemBinding) :
    CoreViewHolderWithListener(binding.root),
    KoinComponent {
    override fun bind(
        item: RecyclerItem,
        itemActionListener: OnItemActionListener?,
    ) {
        val uiPackage = item as? UiResiPackageItem ?: return
        binding.item = uiPackage

        val context = binding.root.context

        binding.attachmentsView.text = textRepository.getPlain("resiPackage", "packageFrom")

        val attachments = uiPackage.attachments
        val layout = binding.rootLayout
        // The container is cleared first because the holder is reused; otherwise labels from an
        // earlier package would pile up. An empty attachment list hides the container.
        layout.removeAllViews()
        layout.visibility = attachments.isNotEmpty().toVisibility()

        attachments.forEach { attachment ->
            val binding = ItemResiAttachmentBinding.inflate(LayoutInflater.from(context))
            binding.attachmentTextView.text = attachment.name
            binding.attachmentTextView.setOnClickListener {
                // With a null listener the tap does nothing.
                itemActionListener?.onItemAction(ClickedRecyclerItem(OpenResiAttachment(attachment), uiPackage))
            }
            layout.addView(binding.root)
        }

        var colorRes: Int? = null
        var statusString: String? = null
        // Each handled status sets both the colour and the label and yields true. Completed and
        // confirmed share the green "delivered" text, and pending and pendingResponse share the
        // orange "received" text.
        val visible =
            when (uiPackage.status) {
                RequestStatus.completed -> {
                    colorRes = ContextCompat.getColor(context, R.color.semantic_green)
                    statusString = textRepository.getPlain("resiPackage", "delivered")
                    true
                }

                RequestStatus.cancelled -> {
                    colorRes = ContextCompat.getColor(context, R.color.semantic_red)
                    statusString = textRepository.getPlain("resiPackage", "cancelled")
                    true
                }

                RequestStatus.pending, RequestStatus.pendingResponse -> {
                    colorRes = ContextCompat.getColor(context, R.color.semantic_orange)
                    statusString = textRepository.getPlain("resiPackage", "received")
                    true
                }

                RequestStatus.confirmed -> {
                    colorRes = ContextCompat.getColor(context, R.color.semantic_green)
                    statusString = textRepository.getPlain("resiPackage", "delivered")
                    true
                }

                else -> {
                    false
                }
            }
        val statusTextView = binding.extraView
        statusTextView.visibility = visible.toVisibility()
        colorRes?.let {
            statusTextView.applyTextColor(it)
        }
        statusString?.let {
            // For a cancelled package, the line reads the cancelled label, a dash, then
            // uiPackage.date, in semantic red.
            statusTextView.text = "$statusString - ${uiPackage.date}"
        }

        // The last item gets a solid white divider, and every other item gets white_20_percent.
        binding.dividerView.setBackgroundColor(
            ContextCompat.getColor(context, if (uiPackage.isLastItem) R.color.white else R.color.white_20_percent),
        )
    }

    private val textRepository: TextRepository by inject()

    companion object
}
