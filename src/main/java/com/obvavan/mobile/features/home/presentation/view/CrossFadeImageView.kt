/*
 * Cross-fades between two stacked image views. Each new image or background colour goes into the
 * hidden view, which then becomes visible while the other is made invisible. showingFirst records
 * which view is on top, and nextImageViewThatShouldBeVisible derives the hidden one from it. Image
 * loads swap only from the loader's success callback. That callback is held only while the view is
 * attached, so loads started while detached never swap the views.
 */
package com.obvavan.mobile.features.home.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.ViewCrossFadeImageViewBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CrossFadeImageView(
   context: Context,
   attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

   private val imageLoaderLazy = inject<ImageLoader>()
   private val imageLoader: ImageLoader
      get() = imageLoaderLazy.value

   val binding: ViewCrossFadeImageViewBinding = DataBindingUtil.inflate<ViewCrossFadeImageViewBinding>(
      LayoutInflater.from(context),
      R.layout.view_crossfade_imageview, this, true
   )
   /**
    * Flipped on every swap; the view it does not point at is the target of the next load or
    * background.
    */
   private var showingFirst = true
   private val swapCallback: ImageLoaderCallback = object : ImageLoaderCallback {
      // A failed load leaves both the visible view and the flag unchanged.
      override fun onLoadFailed() {}

      override fun onLoadSucceeded() {
         showingFirst = !showingFirst
         setVisibleImageView(first = showingFirst)
      }
   }
   private var imageLoaderCallback: ImageLoaderCallback? = swapCallback
   private val nextImageViewThatShouldBeVisible: ImageView
      get() = if (showingFirst) binding.secondImageView else binding.firstImageView


   init {
      setVisibleImageView(false)
   }

   fun loadImage(imageUrl: String) {
      val imageView = nextImageViewThatShouldBeVisible
      imageLoader.loadImageWithCallback(imageUrl, R.drawable.img_bg_default, imageView, imageLoaderCallback)
   }

   fun setBackground(@ColorRes colorId: Int) {
      nextImageViewThatShouldBeVisible.apply {
         // Clearing the drawable lets the new colour background show through.
         setImageDrawable(null)
         background = ColorDrawable(ContextCompat.getColor(context, colorId))
      }
      // Unlike loadImage, this swaps at once because a colour needs no loading.
      showingFirst = !showingFirst
      setVisibleImageView(first = showingFirst)
   }

   private fun setVisibleImageView(first: Boolean) {
      binding.run {
         if (first) {
            firstImageView.show()
            secondImageView.makeInvisible()
         } else {
            secondImageView.show()
            firstImageView.makeInvisible()
         }
      }
   }

   override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      // Reattaching restores swapping for later loads.
      imageLoaderCallback = swapCallback
   }

   override fun onDetachedFromWindow() {
      imageLoaderCallback = null
      super.onDetachedFromWindow()
   }
}
