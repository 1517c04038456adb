/*
 * Holds a parcelable menu description. writeToParcel and CREATOR must handle the five fields in
 * the same order, with the nullable selected index sent as a presence flag followed by its value.
 */
package com.obvavan.mobile.domain.navigation

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class DropdownMenu(
    val name: String?,
    var selectedIndex: Int?,
    val title: String?,
    val items: List<String?>?,
    val defaultValue: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A null index writes only the flag 0, while a set index writes 1 and then the value, so
        // an index of 3 becomes 1, 3.
        selectedIndex?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(title)
        dest.writeStringList(items)
        dest.writeString(defaultValue)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<DropdownMenu> = object : Creator<DropdownMenu> {
            override fun createFromParcel(source: Parcel): DropdownMenu {
                // Arguments are evaluated left to right, matching the write order, and the index
                // value is read only when the flag is not 0.
                return DropdownMenu(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.createStringArrayList(),
                        source.readString())

            }

            override fun newArray(size: Int): Array<DropdownMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
