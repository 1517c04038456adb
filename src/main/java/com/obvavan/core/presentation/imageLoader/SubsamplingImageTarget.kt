package com.obvavan.core.presentation.imageLoader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * onLoadCleared resets the view, so it no longer draws the last bitmap after the request is
 * cleared.
 */
class SubsamplingImageTarget(private val view: SubsamplingScaleImageView): CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        view.recycle()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // cachedBitmap tells the view it does not own the bitmap, so the view never recycles it.
        view.setImage(ImageSource.cachedBitmap(resource))
    }
}
