/*
 * Binds a generic residence list item. It rebuilds a column of title/description rows from
 * subtitleAttr, shows either a remotely loaded image or a local icon, and rebuilds a list of
 * attachments whose entries report clicks to the listener. Both containers are emptied at the
 * start of every bind because holders are reused; without that, child views from earlier items
 * would pile up. Remote images are loaded through an injected ImageLoader.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.glide.ResiImageAttachment
import com.obvavan.mobile.ItemResiAttachmentBinding
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.databinding.ItemResiListItemBinding
import com.obvavan.mobile.databinding.ViewResiDetailsTitleSubtitleBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject

class ResiListItemViewHolder(val binding: ItemResiListItemBinding) : CoreViewHolderWithListener(binding.root) {

    private val imageLoader: ImageLoader by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiResiListItem)?.let { listItem ->
            binding.item = listItem

            with(binding) {

                val detailsMap = listItem.subtitleAttr
                // Cleared before refilling; otherwise each rebind would append rows after the
                // previous item's rows.
                detailsLayout.removeAllViews()
                detailsLayout.visibility = detailsMap.isNotEmpty().toVisibility()
                if (detailsMap.isNotEmpty()) {
                    // One inflated row per map entry, in the map's iteration order, with the key
                    // as title and the value as description.
                    detailsMap.forEach {
                        val detailsViewBinding = ViewResiDetailsTitleSubtitleBinding.inflate(
                            LayoutInflater.from(root.context)
                        )
                        detailsViewBinding.title.text = it.key
                        detailsViewBinding.description.text = it.value
                        detailsLayout.addView(detailsViewBinding.root)
                    }
                }

                // A null imageName is treated like an empty one, which selects the icon branch.
                val url = listItem.imageName.orEmpty()
                val icon = listItem.requestIcon

                // With a url, the icon is GONE and the profile image shows the placeholder until
                // loading finishes. Otherwise the profile image is INVISIBLE and still keeps its
                // space, and the icon falls back to ic_profile_circle when requestIcon is null.
                if (url.isNotEmpty()) {
                    iconImage.visibility = View.GONE
                    profileImage.visibility = View.VISIBLE
                    imageLoader.loadResiImage(
                        attachment = ResiImageAttachment(url),
                        placeholder = R.drawable.ic_profile_circle,
                        imageView = profileImage,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                    )
                } else {
                    profileImage.visibility = View.INVISIBLE
                    iconImage.visibility = View.VISIBLE
                    val iconRes = icon?.iconId ?: R.drawable.ic_profile_circle
                    iconImage.setImageDrawable(ContextCompat.getDrawable(root.context, iconRes))
                }

                val attachments = listItem.attachments

                // Uses the same clear-then-refill pattern, and is hidden when there are no
                // attachments.
                contentLayout.removeAllViews()
                contentLayout.visibility = attachments.isNotEmpty().toVisibility()

                // Each click lambda captures its own attachment together with the list item.
                attachments.forEach {
                    val attachmentBinding = ItemResiAttachmentBinding.inflate(
                        LayoutInflater.from(root.context)
                    )
                    attachmentBinding.attachmentTextView.text = it.name
                    // Each attachment click reports that attachment to be opened.
                    attachmentBinding.attachmentTextView.setOnClickListener { _ ->
                        listener?.onItemAction(ClickedRecyclerItem(OpenResiAttachment(it), listItem))
                    }
                    contentLayout.addView(attachmentBinding.root)
                }
            }
        }
    }

    companion object
}
