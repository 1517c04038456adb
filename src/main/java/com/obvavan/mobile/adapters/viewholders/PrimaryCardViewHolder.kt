package com.obvavan.mobile.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.databinding.CardPrimaryBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A primary card: an image, a title, a description and a status line (restaurants, amenity lists).
 */
class PrimaryCardViewHolder(val binding: CardPrimaryBinding) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val imageLoader: ImageLoader by inject()

    /** A disabled card (e.g. a closed restaurant) shows [bodyText] in its status line. */
    fun bindCard(isDisabled: Boolean, imageURL: String?, title: String?, subtitle: String?, bodyText: String?) {
        binding.titleText.setTextProcessed(title.orEmpty())
        binding.descriptionText.setTextProcessed(subtitle.orEmpty())
        binding.statusText.text = bodyText.orEmpty()
        if (isDisabled && !bodyText.isNullOrEmpty()) binding.statusLayout.show() else binding.statusLayout.hide()
        if (imageURL.isNullOrEmpty()) {
            binding.cardImage.setImageResource(R.drawable.bg_image_placeholder)
            binding.imageIndicator.hide()
            return
        }
        binding.imageIndicator.show()
        imageLoader.loadImageWithCallback(imageURL, R.drawable.bg_image_placeholder, binding.cardImage, object : ImageLoaderCallback {
            override fun onLoadSucceeded() {
                binding.imageIndicator.hide()
            }

            override fun onLoadFailed() {
                binding.imageIndicator.hide()
            }
        })
    }

    companion object {
        /** The card without a status line. */
        fun bindWithoutStatus(holder: PrimaryCardViewHolder, imageUrl: String?, title: String?, description: String?) =
            holder.bindCard(false, imageUrl, title, description, null)
    }
}
