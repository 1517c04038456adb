/*
 * Holds the text of a paragraph content module, which may be null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcelable

class ContentParagraphModule(
    val paragraph: String?
) : ContentModule(), Parcelable
