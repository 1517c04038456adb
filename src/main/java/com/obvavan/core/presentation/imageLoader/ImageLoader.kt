/*
 * Declares the image loading operations the presentation layer calls, so callers depend on this
 * interface while GlideImageLoader supplies the Glide implementation. The defaults on
 * loadResiImage let callers pass only the attachment, placeholder and view. The companion
 * extension builds the profile picture case from them.
 */
package com.obvavan.core.presentation.imageLoader

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvavan.core.presentation.imageLoader.glide.ResiImageAttachment
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobileapp.R

interface ImageLoader {

    fun loadPlaceholder(imageView: ImageView)
    /**
     * placeholder is a drawable resource id; a null scaleType means no explicit transform is
     * applied.
     */
    fun loadResiImage(
        attachment: ResiImageAttachment,
        placeholder: Int,
        imageView: ImageView,
        scaleType: ImageView.ScaleType? = null,
        glideListener: ResidenceImageLoaderActivity? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    )
    fun loadImageWithPlaceholder(imageUrl: String, placeholder: Int, imageView: ImageView)
    fun loadImageWithCallback(imageUrl: String, placeholder: Int, imageView: ImageView, callback: ImageLoaderCallback?)
    fun loadImage(imageUrl: String, imageView: ImageView)
    /** Loads the image as a bitmap into a zoomable SubsamplingScaleImageView. */
    fun loadImage(imageUrl: String, imageView: com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView)
    /** Loads image bytes (a downloaded file) with the placeholder and scale type. */
    fun loadImage(data: ByteArray, placeholder: Int, imageView: ImageView, scaleType: ImageView.ScaleType)


    companion object {
        // Extension on ImageLoader, used by importing it from the companion, that loads a
        // center-cropped profile image with the circular profile placeholder.
        fun ImageLoader.loadProfileImage(attachment: ResiImageAttachment, view: ImageView) {
            loadResiImage(
                attachment = attachment,
                placeholder = R.drawable.ic_profile_circle,
                imageView = view,
                scaleType = ImageView.ScaleType.CENTER_CROP,
                strategy = DiskCacheStrategy.AUTOMATIC,
            )
        }
    }

}
