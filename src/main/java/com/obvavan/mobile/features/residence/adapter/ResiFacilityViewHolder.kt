/*
 * Binds one facility row: it loads the header image with a placeholder, fills its labels from the
 * text repository, shows the booking button only for bookable facilities, and colours the divider
 * by list position. Items that are not UiResiFacility are ignored.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ResiFacilityItemBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject

class ResiFacilityViewHolder(private val binding: ResiFacilityItemBinding) : CoreViewHolderWithListener(binding.root) {

    private val imageLoader: ImageLoader by inject()
    private val textRepository : TextRepository by inject()


    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if(item is UiResiFacility) {
            val imageUrl =  item.imageUrl
            val imageView = binding.headerImage

            val button = binding.button
            imageLoader.loadImageWithPlaceholder(imageUrl, R.drawable.bg_image_placeholder, imageView)
            // Assigning the binding variable lets the layout expressions fill the remaining
            // facility fields.
            binding.facility = item

            binding.hoursTitle.text = textRepository.getPlain("resiFacilityList","location")

            binding.status.text = textRepository.getPlain("resiFacilityList","operatingHours")
            button .text  = textRepository.getPlain("resiFacilityList","bookCTA")
            // A non-bookable facility hides the button, but the click listener below is still
            // attached.
            button.visibility = item.bookable.toVisibility()
            // Code 11 tells the shared listener that this tap is a booking tap.
            button.setOnClickListener(
                ResidenceItemClickListener(listener, item, 11)
            )

            // Same divider rule as the event rows: solid white on the last item and 20 percent
            // white otherwise.
            val color = ContextCompat.getColor(itemView.context, if(item.isLastItem) R.color.white else R.color.white_20_percent)
            binding.divider.setBackgroundColor(color)
        }
    }
}
