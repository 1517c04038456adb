/*
 * List content with a title and plain string items, both null unless the JSON holds them, parceled
 * the way ContentModule does.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ContentListModule : ContentModule(), Parcelable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("items")
    val items: List<String>? = null
}
