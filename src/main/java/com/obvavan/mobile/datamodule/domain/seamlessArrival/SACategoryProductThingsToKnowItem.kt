/*
 * Describes one item with a title, an optional icon and a text, and copies it through an Android
 * Parcel. The icon is written as a presence flag followed by its enum name, so reading can tell a
 * missing icon from a present one.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.style.paintcode.icons.ContentIconType

data class SACategoryProductThingsToKnowItem(
    val title: String,
    val icon: ContentIconType?,
    val text: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SACategoryProductThingsToKnowItem> {
        override fun createFromParcel(parcel: Parcel): SACategoryProductThingsToKnowItem {
            return SACategoryProductThingsToKnowItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ContentIconType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SACategoryProductThingsToKnowItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)

        icon.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }

        dest.writeString(text)
    }
}
