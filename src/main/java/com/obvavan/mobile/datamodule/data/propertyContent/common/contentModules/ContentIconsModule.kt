/*
 * Icons content whose items list Gson fills after construction; it stays null when the key is
 * absent.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ContentIconsModule : ContentModule(), Parcelable {
    @SerializedName("items")
    var items: List<ContentIconItem>? = null
}
