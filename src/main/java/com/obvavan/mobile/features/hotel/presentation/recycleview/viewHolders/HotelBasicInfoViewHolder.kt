/*
 * Binds a UiAboutHotelBasic item into the hotel header row: background image, title, name,
 * optional summary, a book-now block, a contact button and a care-info button. Views are taken
 * from the view binding once, at construction, and bind rewrites them for each item. The height of
 * bookNowLayout comes from a screen-height value computed once per holder. Each tap is forwarded
 * through EliteRecyclerClickListener with the listener, the item and a number specific to that
 * control.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemAboutHotelBasicInfoItemBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelBasic
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject

class HotelBasicInfoViewHolder(val binding: ItemAboutHotelBasicInfoItemBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Resolved lazily through Koin, so the loader is first looked up when bind runs.
     */
    private val imageLoader by inject<ImageLoader>()
    val backgroundImage = binding.aboutHotelBackgroundImage
    val titleText = binding.titleTextView
    val nameText = binding.nameTextView
    val bookNowLayout = binding.bookNowLayout
    val bookNowButton = binding.bookNowButton
    val summaryText = binding.summaryTextView
    /**
     * Screen height in pixels minus four times the small dimension. For example, a 2000px screen
     * and a 20px dimension give 2000 - 80 = 1920.
     */
    private val maxImageHeight: Int =
        (binding.root.resources.displayMetrics.heightPixels - itemView.context.resources.getDimension(R.dimen.small) * 4).toInt()

    private val bookNowCard = binding.bookNowCard
    private val bookNowMessage = binding.bookNowMessage
    val contactUsButton = binding.contactUsButton

    /**
     * Only UiAboutHotelBasic is handled; any other item type leaves the recycled views as they
     * were.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        when (item) {
            is UiAboutHotelBasic -> {
                // A null URL is passed as an empty string rather than null, with the default
                // background as the placeholder.
                imageLoader.loadImageWithPlaceholder(item.backgroundImageUrl.orEmpty(), R.drawable.img_bg_default, backgroundImage)
                titleText.setTextProcessed(item.title.orEmpty())
                // INVISIBLE rather than GONE keeps the title's space in the layout when it is not
                // shown.
                titleText.visibility = if (item.showTitle) View.VISIBLE else View.INVISIBLE
                nameText.setTextProcessed(item.name.orEmpty())

                bookNowButton.text = item.bookButtonText

                // Both branches set visibility because a recycled holder may still be showing the
                // previous item's summary. isNullOrEmpty also smart-casts summary to non-null for
                // the call below.
                if (! item.summary.isNullOrEmpty()){
                    summaryText.setTextProcessed(item.summary)
                    summaryText.show()
                }else{
                    summaryText.hide()
                }

                if (item.isBookNowAvailable) {
                    bookNowCard.show()

                    // Set max height for bookNowLayout
                    if (maxImageHeight > 0) {
                        // Reassigning the layout params makes the view request a new layout. If
                        // the computed height is not positive, the height from an earlier bind or
                        // the XML stays.
                        bookNowLayout.layoutParams =
                            bookNowLayout.layoutParams.apply { height = maxImageHeight }
                    }
                } else {
                    bookNowCard.makeInvisible()
                    // Reduce height by 30%
                    val reducedHeight = (maxImageHeight * 0.7).toInt()
                    // With the 1920px example, (1920 * 0.7).toInt() gives 1344. The guard skips
                    // resizing when the result truncates to zero or below.
                    if (reducedHeight > 0) {
                        bookNowLayout.layoutParams =
                            bookNowLayout.layoutParams.apply { height = reducedHeight }
                    }
                }
                bookNowMessage.setTextProcessed(item.bookMessage)

                contactUsButton.text = item.residenceContactUsButtonText
                contactUsButton.visibility = item.showResidenceContactUs.toVisibility()
                // Each control passes its own number together with the listener and item: 16 here,
                // 17 for book now and 18 for care info.
                contactUsButton.setOnClickListener(EliteRecyclerClickListener(listener, item, 16))

                bookNowButton.setOnClickListener(EliteRecyclerClickListener(listener, item, 17))

                binding.careInfoButton.run {
                    visibility = item.careInfoAvailable.toVisibility()
                    // Inside run, this.binding is the care-info button's own binding, not the
                    // holder's binding.
                    this.binding.label.text = item.careInfoText
                    this.binding.icon.setImageResource(item.careInfoIcon.drawable)
                    setOnClickListener(EliteRecyclerClickListener(listener, item, 18))
                }
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup) =
            HotelBasicInfoViewHolder(ItemAboutHotelBasicInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
