/*
 * Provides two extension helpers: one drops video slides from a gallery list and treats a null
 * list as empty, and the other decides whether a property's type counts as a residence.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository

import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.gallery.SlidesItem

fun List<SlidesItem>?.filterOutVideos(): List<SlidesItem> {
    return if (this == null) emptyList() else this.filter {
        // A slide is kept only when its video is null or empty.
        it.video.isNullOrEmpty()
    }
}

/**
 * True for five types; a null mType gives false, because the let yields null and null == true is
 * false.
 */
fun Property.isResidenceProperty(): Boolean =
        this.mType?.let {
            it == PropertyType.PRIVATE_RESIDENCE
                    || it == PropertyType.RESIDENCE_CLUB
                    || it == PropertyType.PRIVATE_RESIDENCE_CLUB
                    || it == PropertyType.RESIDENCE_HOTEL
        } == true
        || this.mType == PropertyType.NEW_BUILD_RESIDENCE
