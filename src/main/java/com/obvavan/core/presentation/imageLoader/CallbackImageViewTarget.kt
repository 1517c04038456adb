/*
 * Glide bitmap target that draws into an ImageView as BitmapImageViewTarget does, then reports the
 * outcome to an optional ImageLoaderCallback.
 */
package com.obvavan.core.presentation.imageLoader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

class CallbackImageViewTarget(
    view: ImageView,
    private val callback: ImageLoaderCallback?
) : BitmapImageViewTarget(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback?.onLoadFailed()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Calling super first puts the bitmap on the view before the callback hears of success.
        super.onResourceReady(resource, transition)
        callback?.onLoadSucceeded()
    }
}
