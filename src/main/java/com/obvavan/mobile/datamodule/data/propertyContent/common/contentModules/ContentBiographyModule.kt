/*
 * Biography content with an optional title and a list of people, parceled by ContentModule as the
 * class name plus Gson JSON.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ContentBiographyModule(
    @SerializedName("title") val title: String? = null,
    @SerializedName("people") val people: List<ContentBiographyPerson>? = null,
) : ContentModule(), Parcelable
