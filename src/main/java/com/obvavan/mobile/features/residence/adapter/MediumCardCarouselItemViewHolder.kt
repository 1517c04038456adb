/*
 * Binds one medium card inside a horizontal carousel. It sets the card as the layout's
 * data-binding variable and shows a loading spinner until the image loader reports back. It then
 * fills in the description and the request status, and sends card taps to
 * ResidenceItemClickListener. The image loader, status helper and text repository come from Koin
 * and are looked up lazily, on first use rather than at construction.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.MediumItemCardCarouselBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MediumCardCarouselItemViewHolder(val binding: MediumItemCardCarouselBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {

    private val imageLoader: ImageLoader by inject()
    private val resiRequestStatusHelper: ResiRequestStatusHelper by inject()
    private val textRepository: TextRepository by inject()


    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiMediumCard) {

            binding.card = item

            binding.loadingIndicator.let { loadingIndicator ->
                binding.imageView.let { imageView ->
                    binding.statusText.text = textRepository.getPlain("resiHome", "recommended")
                    // The old image is cleared before loading, so a recycled holder does not show
                    // the previous card's picture while the new one loads.
                    imageView.setImageResource(0)
                    loadingIndicator.show()

                    // With a blank URL the loader is never called and the placeholder is shown
                    // straight away. Otherwise the spinner stays visible until one of the two
                    // callbacks runs, and both of them only hide it.
                    if (item.imageUrl.isNotBlank()) {
                        imageLoader.loadImageWithCallback(
                            item.imageUrl,
                            R.drawable.bg_image_placeholder,
                            imageView,
                            object : ImageLoaderCallback {
                                override fun onLoadFailed() {
                                    loadingIndicator.hide()
                                }

                                override fun onLoadSucceeded() {
                                    loadingIndicator.hide()
                                }
                            })
                    } else {
                        imageView.setImageResource(R.drawable.bg_image_placeholder)
                        loadingIndicator.hide()
                    }
                }
            }

            binding.legalText.setTextProcessed(item.description)

            binding.status.let {
                resiRequestStatusHelper.bindStatus(
                    it,
                    item.status,
                    false
                )
            }

            // The click listener is replaced on every bind, so a tap always carries the card that
            // is currently bound. This holder passes the fixed code 5; the other holders pass 6, 7
            // and 8.
            binding.cardView.setOnClickListener(ResidenceItemClickListener(listener, item, 5))
        }
    }

    companion object
}
