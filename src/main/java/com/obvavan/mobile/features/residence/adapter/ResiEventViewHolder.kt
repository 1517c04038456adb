/*
 * Binds one residence event row: it loads the header image, shows the request status, picks the
 * divider colour and the description for the event's type, and wires two tap targets to the shared
 * item listener. Koin supplies the image loader, status helper and text repository lazily, on
 * first use in bind. Any item other than UiResiEvent is ignored, and the views keep whatever they
 * last showed.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ResiEventItemBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.shared.ResiEventType
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject

class ResiEventViewHolder(private val binding: ResiEventItemBinding) : CoreViewHolderWithListener(binding.root) {

    private val imageLoader: ImageLoader by inject()
    private val requestStatusHelper : ResiRequestStatusHelper by inject()
    private val textRepository : TextRepository by inject()


    /**
     * Recycled holders are rebound, so each view property touched here is set again on every call
     * rather than only when it changes.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiResiEvent) {
            // Set the binding data item
            binding.event = item

            val descriptionText = binding.descriptionText
            val actionButton = binding.actionButton
            val imageUrl = item.imageUrl
            val type = item.type
            val imageView = binding.headerImage
            imageLoader.loadImageWithPlaceholder(imageUrl, R.drawable.bg_image_placeholder, imageView)

            val statusText = binding.status
            requestStatusHelper.bindStatus(statusText,item.status, true)
            // The last row's divider is drawn solid white and every other row's at 20 percent
            // white.
            val color = ContextCompat.getColor(itemView.context, if(item.isLastItem) R.color.white else R.color.white_20_percent)
            binding.divider.setBackgroundColor(color)

            // Only Residence events show the edit button; the when block below applies the same
            // rule for each type, next to the description text.
            actionButton.visibility = (type == ResiEventType.Residence).toVisibility()
            actionButton.text = textRepository.getPlain("resiEvents","editCTA")


            when (type) {
                ResiEventType.HOA -> {
                    descriptionText.text = textRepository.getPlain("resiEvents","hoaType")
                    actionButton.visibility = View.GONE
                }
                ResiEventType.Residence -> {
                    descriptionText.text = textRepository.getPlain("resiEvents","residenceType")
                    actionButton.visibility = View.VISIBLE
                }
            }


            // Set the click listener
            binding.cardView.setOnClickListener(ResidenceItemClickListener(item, listener, 9))
            // The card and the edit button pass different codes, 9 and 10, so the listener can
            // tell which of them was tapped.
            actionButton.setOnClickListener(ResidenceItemClickListener(item, listener, 10))

        }

    }
}
