/*
 * Binds one resident request row: a UiResiRequestItem is handed to the layout's data binding, and
 * a private bind then fills fixed labels from TextRepository, rebuilds the attachment list, picks
 * a profile image or an icon, and styles the status tag. The views arrive as explicit parameters,
 * and inside with(item) the private bind reads the item's fields directly. Clicks on attachments,
 * the edit button and the calendar button are all forwarded toward the optional
 * OnItemActionListener. Holders are recycled, so almost every view property is set again on each
 * bind.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader.Companion.loadProfileImage
import com.obvavan.core.presentation.imageLoader.glide.ResiImageAttachment
import com.obvavan.mobile.ItemResiAttachmentBinding
import com.obvavan.mobile.ResiRequestItemBinding
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.setColorTint
import com.obvavan.style.extensions.toVisibility
import com.google.android.material.imageview.ShapeableImageView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View holder for a Resi request item
 */
class ResiRequestItemViewHolder(val binding: ResiRequestItemBinding) :
    CoreViewHolderWithListener(binding.root),
    KoinComponent {

    /**
     * Resolved lazily through Koin on first use; it supplies all label and status strings for this
     * row.
     */
    private val textRepository: TextRepository by inject()
    private val imageLoader: ImageLoader by inject()

    /**
     * Items of any other type are ignored, so the holder's views keep whatever they showed for
     * their previous item.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiResiRequestItem) {
            binding.item = item

            bind(
                binding.statusView,
                binding.statusLabelView,
                binding.descriptionLabelView,
                binding.detailLabelView,
                binding.attachmentView,
                binding.attachmentsLayout,
                binding.requestFromLabelView,
                binding.profileImage,
                binding.status,
                binding.iconView,
                binding.root,
                binding.dividerView,
                binding.editButton,
                binding.addToCalendarButton,
                binding.calendarProgressBar,
                item,
                listener
            )
        }
    }

    private fun bind(
        statusView: TextView,
        statusLabelView: TextView,
        descriptionLabelView: TextView,
        detailLabelView: TextView,
        attachmentView: TextView,
        attachmentsLayout: LinearLayout,
        requestFromLabelView: TextView,
        profileImageView: ShapeableImageView,
        packageLabelView: TextView,
        iconView: AppCompatImageView,
        root: View,
        dividerView: View,
        editButton: TextView,
        addToCalendarButton: TextView,
        calendarProgressBar: ProgressBar,
        item: UiResiRequestItem,
        listener: OnItemActionListener?,
    ) = with(item) {

        // Label texts come from the resiRequestList group and are set again on every bind; the
        // keys are fixed and not taken from the item.
        attachmentView.text = textRepository.getPlain("resiRequestList", "validDateExpired")
        statusView.text = textRepository.getPlain("resiRequestList", "date")
        requestFromLabelView.text = textRepository.getPlain("resiRequestList", "time")
        descriptionLabelView.text = textRepository.getPlain("resiRequestList", "validFrom")
        statusLabelView.text = textRepository.getPlain("resiRequestList", "validTo")
        editButton.text = textRepository.getPlain("resiRequestList", "chatToUpdateCTA")
        detailLabelView.text = textRepository.getPlain("resiRequestList", "note")

        val list = attachments
        val imageUrl = this.profileImageUrl
        attachmentsLayout.run {
            // Clearing first is required because the holder is reused; without it, attachment rows
            // from an earlier item would stay above the new ones. With an empty list the layout is
            // left empty and its visibility follows toVisibility(false).
            removeAllViews()
            visibility = list.isNotEmpty().toVisibility()
            list.forEach { attachment ->
                val inflater = LayoutInflater.from(root.context)
                // Inflated without a parent and without attaching, then added explicitly by
                // addView below.
                val view = ItemResiAttachmentBinding.inflate(inflater, null, false)
                view.attachmentTextView.text = attachment.name
                // The click wraps the attachment in OpenResiAttachment together with the whole row
                // item; with a null listener the click is dropped.
                view.attachmentTextView.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(OpenResiAttachment(attachment), item)) }
                this.addView(view.root)
            }
        }

        val icon = item.icon
        // A non-empty profile image URL takes precedence over the icon. With neither, both the
        // icon view and the profile image view are hidden here.
        when {
            imageUrl.isNotEmpty() -> {
                iconView.isVisible = false
                profileImageView.isVisible = true
                // The URL is wrapped in ResiImageAttachment and loaded into the now-visible
                // profile view by the ImageLoader companion extension.
                imageLoader.loadProfileImage(ResiImageAttachment(imageUrl), profileImageView)
            }

            icon == null -> {
                iconView.isVisible = false
                profileImageView.isVisible = false
            }

            else -> {
                profileImageView.isVisible = false
                iconView.isVisible = true
                // iconId is resolved as a drawable resource through the row's context.
                iconView.setImageDrawable(ContextCompat.getDrawable(root.context, icon.iconId))
            }
        }

        var tagColor: Int? = null
        var statusText: String? = null

        // Maps the item's status to a tag color and a resiItinerary text; for example, cancelled
        // gives semantic_red and the cancelled text. Unlike ResiRequestStatusHelper, this mapping
        // does not list interested, so that status and any other unlisted one fall to else and the
        // tag is hidden.
        val isStatusHasValue = when (item.status) {
            RequestStatus.confirmed -> {
                tagColor = ContextCompat.getColor(itemView.context, R.color.semantic_green)
                statusText = textRepository.getPlain("resiItinerary", "confirmed")
                true
            }

            RequestStatus.completed -> {
                tagColor = ContextCompat.getColor(itemView.context, R.color.semantic_green)
                statusText = textRepository.getPlain("resiItinerary", "completed")
                true
            }

            RequestStatus.cancelled -> {
                tagColor = ContextCompat.getColor(itemView.context, R.color.semantic_red)
                statusText = textRepository.getPlain("resiItinerary", "cancelled")
                true
            }

            RequestStatus.pending, RequestStatus.pendingResponse -> {
                tagColor = ContextCompat.getColor(itemView.context, R.color.semantic_orange)
                statusText = textRepository.getPlain("resiItinerary", "pending")
                true
            }

            else -> false
        }

        packageLabelView.apply {
            visibility = isStatusHasValue.toVisibility()
            // Color and text are applied only when a status matched, so a hidden tag keeps
            // whatever color and text it had from an earlier item.
            tagColor?.let {
                setTextColor(it)
                setColorTint(it)
            }
            statusText?.let { text = it }
        }

        editButton.visibility = showEditButton.toVisibility()
        // The click listener is attached even when the button is hidden; the item and a fixed code
        // are passed to ResidenceItemClickListener.
        editButton.setOnClickListener(ResidenceItemClickListener(listener, item, 16))
        // The last row's divider uses R.color.white; every other row uses white_20_percent.
        dividerView.setBackgroundColor(ContextCompat.getColor(root.context, if (isLastItem) R.color.white else R.color.white_20_percent))
        // Spinner visibility and button text are read only at bind time, so a change in loading
        // state shows only after the row is bound again.
        calendarProgressBar.visibility = isCalendarButtonLoading.toVisibility()
        addToCalendarButton.text = calendarButtonText
        addToCalendarButton.setOnClickListener(ResidenceItemClickListener(listener, item, 17))
    }

    companion object
}
