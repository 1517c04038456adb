/*
 * Binds a UiVacation row of a carousel to a card that shows an image, a loading indicator,
 * description text and a tap target. The adapter creates each holder through newInstance and calls
 * bind for every position. bind loads the image through an ImageLoader fetched lazily from Koin
 * and hides the indicator once loading ends, whether it succeeds or fails. Card taps go to the
 * adapter's shared item action listener.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.databinding.CardSecondaryImageBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import kotlin.LazyThreadSafetyMode

internal class PrivateRetreatsVacationCarouselItemViewHolder(val binding: CardSecondaryImageBinding) : CoreViewHolderWithListener(binding.root) {
    /**
     * The loader is looked up under a lock on first use, so holders that only ever get blank URLs
     * never fetch it.
     */
    val imageLoader: Lazy<ImageLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get(
            clazz = ImageLoader::class,
            parameters = null,
            qualifier = null
        )
    }

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        // Any other item type leaves the views as they are, so a recycled holder keeps whatever it
        // showed last.
        if (item is UiVacation) {
            when {
                // URLs made only of whitespace count as blank and take the placeholder branch
                // below.
                item.imageUrl.isNotBlank() -> {
                    binding.image.let {
                        imageLoader.value.loadImageWithCallback(
                            imageUrl = item.imageUrl,
                            placeholder = R.drawable.bg_image_placeholder,
                            imageView = it,
                            callback = object : ImageLoaderCallback {
                                // Both outcomes hide the indicator, so it never stays visible
                                // after a load ends.
                                override fun onLoadSucceeded() {
                                    binding.imageIndicator.hide()
                                }

                                override fun onLoadFailed() {
                                    binding.imageIndicator.hide()
                                }
                            }
                        )
                    }
                }

                else -> {
                    binding.image.setImageResource(R.drawable.bg_image_placeholder)
                    binding.imageIndicator.hide()
                }
            }
            binding.descriptionText.setTextProcessed(item.description)

            binding.cardView.setOnClickListener {
                // With no listener the tap is ignored; otherwise the item and its clickAction are
                // sent together.
                onItemActionListener?.onItemAction(ClickedRecyclerItem(item.clickAction, item))
            }
        }
    }

    companion object {
        internal fun newInstance(parent: ViewGroup): PrivateRetreatsVacationCarouselItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = CardSecondaryImageBinding.inflate(
                layoutInflater,
                parent
            )
            return PrivateRetreatsVacationCarouselItemViewHolder(binding)
        }
    }
}
