/*
 * Implements ImageLoader on Glide, building one request per call from the context given at
 * construction. Each method picks a model (drawable resource, URL string, byte array or
 * ResiImageAttachment), adds a transform and placeholder, and passes the request to a view or
 * custom target. Attachment models go through the loader that ResiImageGlideModule registers. The
 * callback and subsampling variants deliver the bitmap through CallbackImageViewTarget or
 * SubsamplingImageTarget.
 */
package com.obvavan.core.presentation.imageLoader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvavan.core.presentation.imageLoader.glide.ResiImageAttachment
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobileapp.R

class GlideImageLoader(private val context: Context): ImageLoader {

    override fun loadPlaceholder(imageView: ImageView) {
        try {
            Glide.with(context)
                .load(R.drawable.img_bg_default)
                .centerCrop()
                .into(imageView)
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
                .with(context)
                .load(attachment)
                .diskCacheStrategy(strategy)
            // Maps the view scale type to a Glide transform; null or an unmatched type such as
            // FIT_XY leaves the request without an explicit transform.
            var image = when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> resource.centerCrop()
                ImageView.ScaleType.CENTER_INSIDE -> resource.centerInside()
                ImageView.ScaleType.FIT_CENTER -> resource.fitCenter()
                else -> resource
            }
            image = image.placeholder(placeholder)
            // A null glideListener attaches no listener to the request.
            image = image.listener(glideListener)
            image.into(imageView)
        } catch (e: Exception) { }
    }

    /**
     * Same scale-type mapping as loadResiImage, but here the scale type cannot be null.
     */
    override fun loadImage(data: ByteArray, placeholder: Int, imageView: ImageView, scaleType: ImageView.ScaleType) {
        try {
            val resource = Glide.with(context).load(data)
            val image = when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> resource.centerCrop()
                ImageView.ScaleType.CENTER_INSIDE -> resource.centerInside()
                ImageView.ScaleType.FIT_CENTER -> resource.fitCenter()
                else -> resource
            }
            image.placeholder(placeholder).into(imageView)
        } catch (e: Exception) { }
    }

    override fun loadImageWithPlaceholder(imageUrl: String, placeholder: Int, imageView: ImageView) {
        try {
            Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .placeholder(placeholder)
                .into(imageView)
        } catch (e: Exception) { }
    }

    override fun loadImageWithCallback(
        imageUrl: String,
        placeholder: Int,
        imageView: ImageView,
        callback: ImageLoaderCallback?,
    ) {
        try {
            // asBitmap is required because CallbackImageViewTarget is a Bitmap target.
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .placeholder(placeholder)
                .centerCrop()
                .into(CallbackImageViewTarget(imageView, callback))
        } catch (e: Exception) { }
    }

    override fun loadImage(imageUrl: String, imageView: ImageView) {
        try {
            Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .into(imageView)
        } catch (e: Exception) {}
    }

    override fun loadImage(imageUrl: String, imageView: com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) {
        // A bitmap request is used because SubsamplingImageTarget hands the decoded Bitmap to the
        // view through ImageSource.
        Glide.with(context).asBitmap().load(imageUrl).into(SubsamplingImageTarget(imageView))
    }
}
