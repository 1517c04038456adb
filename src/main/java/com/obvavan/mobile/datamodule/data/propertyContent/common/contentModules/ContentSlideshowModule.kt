/*
 * Holds the image URLs of a slideshow content module, which may be null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcelable

class ContentSlideshowModule(
    val imageUrls: List<String>?
) : ContentModule(), Parcelable
