/*
 * Holds one selectable option of a housekeeping item as a display label and a value, and parcels
 * both strings in label-then-value order, which the private constructor reads back in the same
 * order.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HousekeepingItemOption(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HousekeepingItemOption> =
            object : Parcelable.Creator<HousekeepingItemOption> {
                override fun createFromParcel(source: Parcel): HousekeepingItemOption =
                    HousekeepingItemOption(source)

                override fun newArray(size: Int): Array<HousekeepingItemOption?> =
                    arrayOfNulls(size)
            }
    }

    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    /**
     * Matches on value alone and ignores label, and a null other matches only when this value is
     * null.
     */
    fun equals(other: HousekeepingItemOption?): Boolean = value == other?.value

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }
}
