/*
 * Holds one summary row, made of an optional icon plus a title and text, and parcels it by hand.
 * EMPTY gives a blank row with no icon.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.style.paintcode.icons.ContentIconType

data class SAProductSummaryItem(val icon: ContentIconType?, val title: String, val text: String) : Parcelable {
    /**
     * A leading 0 marks a missing icon. Otherwise the icon's enum name follows and valueOf turns
     * it back, which throws if the name no longer matches any constant.
     */
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else ContentIconType.valueOf(source.readString()!!),
        source.readString()!!,
        source.readString()!!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The marker int tells the reader whether an icon name follows it.
        if (icon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(icon.name)
        }
        writeString(title)
        writeString(text)
    }

    companion object {
        val EMPTY = SAProductSummaryItem(icon = null, title = "", text = "")

        @JvmField
        val CREATOR: Parcelable.Creator<SAProductSummaryItem> = object : Parcelable.Creator<SAProductSummaryItem> {
            override fun createFromParcel(source: Parcel): SAProductSummaryItem = SAProductSummaryItem(source)
            override fun newArray(size: Int): Array<SAProductSummaryItem?> = arrayOfNulls(size)
        }
    }
}
