/*
 * Shows one page of the slideshow. It inflates the slide layout, clears the image, and loads the
 * URL passed under the "image" argument with a grey placeholder.
 */
package com.obvavan.mobile.modules.propertyContent.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemSlideshowItemBinding
import com.obvavan.mobile.fragments.ViewPagerFragment
import com.obvavan.mobileapp.R

import org.koin.android.ext.android.inject

class SlideshowItemFragment : ViewPagerFragment() {

    private lateinit var binding: ItemSlideshowItemBinding

    private val imageLoader: ImageLoader by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated without attaching it to the container, because the pager attaches
        // the returned root itself.
        binding = ItemSlideshowItemBinding.bind(inflater.inflate(R.layout.item_slideshow_item, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any earlier drawable so a reused view shows no stale picture while the new load
        // runs.
        binding.slideshowImage.setImageResource(0)
        // If the argument is missing, nothing is loaded and the image stays empty. The injected
        // loader must be a GlideImageLoader, or the cast throws.
        arguments?.getString("image")?.let {
            (imageLoader as GlideImageLoader).loadImageWithPlaceholder(it, R.drawable.fs2_grey, binding.slideshowImage)
        }
    }
}
