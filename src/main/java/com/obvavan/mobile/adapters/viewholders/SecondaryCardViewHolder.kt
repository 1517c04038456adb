package com.obvavan.mobile.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.databinding.CardSecondaryImageBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A secondary card: an image with its name below (dining sections, elite landing carousel).
 */
class SecondaryCardViewHolder(val binding: CardSecondaryImageBinding) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val imageLoader: ImageLoader by inject()

    /** Shows [name] and loads [imageUrl]; with no URL the placeholder is shown. */
    fun bindContent(imageUrl: String?, name: String?) {
        binding.descriptionText.setTextProcessed(name.orEmpty())
        if (imageUrl.isNullOrEmpty()) {
            binding.image.setImageResource(R.drawable.bg_image_placeholder)
            binding.imageIndicator.hide()
            return
        }
        binding.imageIndicator.show()
        imageLoader.loadImageWithCallback(imageUrl, R.drawable.bg_image_placeholder, binding.image, object : ImageLoaderCallback {
            override fun onLoadSucceeded() {
                binding.imageIndicator.hide()
            }

            override fun onLoadFailed() {
                binding.imageIndicator.hide()
            }
        })
    }
}
