package com.obvavan.core.presentation.imageLoader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvavan.core.presentation.imageLoader.glide.ResiImageAttachment
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobileapp.R

/**
 * Every load is wrapped in try/catch, so exceptions thrown while building a request are dropped
 * and never reach the caller.
 */
class GlideImageLoader(private val context: Context): ImageLoader {

    override fun loadPlaceholder(imageView: ImageView) {
        try {
            Glide.c(context)
                .e(context)
                .i(R.drawable.img_bg_default)
                .c()
                .J(imageView)
        } catch (e: Exception) {}
    }

    override fun loadResiImage(
        attachment: ResiImageAttachment,
        placeholder: Int,
        imageView: ImageView,
        scaleType: ImageView.ScaleType?,
        glideListener: ResidenceImageLoaderActivity?,
        strategy: DiskCacheStrategy
    ) {
        try {
            val resource = Glide
                .c(context)
                .e(context)
                .j(attachment)
                .h(strategy)
            // Only CENTER_CROP, CENTER_INSIDE and FIT_CENTER get their own call. A null or any
            // other scale type leaves the request unchanged.
            var image = when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> resource.c()
                ImageView.ScaleType.CENTER_INSIDE -> resource.d()
                ImageView.ScaleType.FIT_CENTER -> resource.k()
                else -> resource
            }
            image = image.t(placeholder)
            image = image.M(glideListener)
            image.J(imageView)
        } catch (e: Exception) { }
    }

    override fun loadImageWithPlaceholder(imageUrl: String, placeholder: Int, imageView: ImageView) {
        try {
            Glide.c(context)
                .e(context)
                .k(imageUrl)
                .c()
                .t(placeholder)
                .J(imageView)
        } catch (e: Exception) { }
    }

    /**
     * The callback is wrapped in CallbackImageViewTarget, so it fires only after the view has been
     * given the bitmap or the error drawable.
     */
    override fun loadImageWithCallback(
        imageUrl: String,
        placeholder: Int,
        imageView: ImageView,
        callback: ImageLoaderCallback?,
    ) {
        try {
            Glide.c(context)
                .e(context)
                .b()
                .Q(imageUrl)
                .t(placeholder)
                .c()
                .K(CallbackImageViewTarget(imageView, callback))
        } catch (e: Exception) { }
    }

    override fun loadImage(imageUrl: String, imageView: ImageView) {
        try {
            Glide.c(context)
                .e(context)
                .k(imageUrl)
                .c()
                .J(imageView)
        } catch (e: Exception) {}
    }
}
