/*
 * Links content with a title and a list of links; both start null, and Gson sets them by
 * reflection even though they are val.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ContentLinksModule : ContentModule(), Parcelable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("links")
    val links: List<ContentLinkItem>? = null
}
