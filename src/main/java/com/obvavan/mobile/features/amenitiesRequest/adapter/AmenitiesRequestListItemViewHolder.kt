/*
 * Binds one amenity row. The item goes to the data binding, the edit label comes from the text
 * repository, the category icon is resolved, and the product photo is loaded through Glide with a
 * callback that shows the image view only on success. Editable rows get click listeners, plus a
 * check mark when they have a quantity. Read-only rows show their notes and quantity instead.
 */
package com.obvavan.mobile.features.amenitiesRequest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.ItemAmenitiesRequestListItemBinding
import com.obvavan.mobile.databinding.ItemAmenitiesRequestListItemBindingImpl
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.paintcode.icons.ContentIconType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AmenitiesRequestListItemViewHolder(
    val binding: ItemAmenitiesRequestListItemBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin on first use, so Koin must be started before
     * any row is bound.
     */
    private val imageLoader: ImageLoader by inject()
    private val textRepository: TextRepository by inject()

    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?,
    ) {
        // Rows of any other type are left as they were, keeping their previous binding.
        if (item !is UiAmenitiesRequestListItem) return

        with(binding) {
            setItem(item)
            // Inside this block, this is checkIcon, so the show and hide calls below toggle
            // the check mark.
            with(checkIcon) {
                // Looked up on every bind, under the section and key passed here.
                actionButton.text = textRepository.getText("seamlessArrival", "edit")
                // Category icon; an unknown type clears it
                cancelIcon.setImageResource(ContentIconType.findByValue(item.cancellationIcon.orEmpty())?.drawable ?: 0)

                // Load product photo with Glide, shown once it has loaded
                if (item.productPhoto.isNotEmpty()) {
                    // Hidden before the request so the view stays hidden until this load reports
                    // success. The cast below assumes the injected ImageLoader is a
                    // GlideImageLoader and throws ClassCastException otherwise.
                    iconView.hide()
                     (imageLoader as GlideImageLoader).loadImageWithCallback(
                        item.productPhoto,
                        android.R.color.transparent,
                        iconView,
                        object : ImageLoaderCallback {
                            override fun onLoadFailed() {
                                iconView.hide()
                            }

                            override fun onLoadSucceeded() {
                                iconView.show()
                            }
                        },
                    )
                } else {
                    // With no photo URL, the image view stays hidden.
                    iconView.hide()
                }
                // Show description or notes based on state
                if (item.isEditable) {
                    // Editable rows show the description in unitText; read-only rows put their
                    // notes there instead.
                    unitText.text = item.description
                    // Set up click listeners
                    root.setOnClickListener(ItemClickListener(item, listener, 4))
                    actionButton.setOnClickListener(ItemClickListener(listener, item, 5))

                    // Check mark only when the item has a quantity
                    if (item.quantity > 0) {
                        this.show()
                    } else {
                        this.hide()
                    }
                } else {
                    // Read-only rows never show the check mark. nameLabel shows the quantity as
                    // text, so a quantity of 3 becomes "3".
                    this.hide()
                    unitText.text = item.notes
                    nameLabel.text = item.quantity.toString()
                }
            }
        }
    }

    companion object {
        /**
         * Inflates the row layout without attaching it to parent, because RecyclerView attaches it
         * itself, and wraps the view in the generated binding implementation.
         */
        fun from(parent: ViewGroup): AmenitiesRequestListItemViewHolder {
            val binding = ItemAmenitiesRequestListItemBindingImpl(
                LayoutInflater.from(parent.context).inflate(R.layout.item_amenities_request_list_item, parent, false)
            )
            return AmenitiesRequestListItemViewHolder(binding)
        }
    }
}
