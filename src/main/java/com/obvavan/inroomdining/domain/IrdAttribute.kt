/*
 * Carries one named attribute with a display order, values text and id, and can be passed in an
 * Android Parcel.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable

data class IrdAttribute(
    val name: String,
    val displayOrder: Int,
    val values: String,
    val id: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IrdAttribute> = object : Parcelable.Creator<IrdAttribute> {
            override fun createFromParcel(parcel: Parcel): IrdAttribute {
                return IrdAttribute(parcel)
            }

            override fun newArray(size: Int): Array<IrdAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads name, displayOrder, values and id in exactly the order writeToParcel writes them,
     * since reordering either side would misassign the fields.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        displayOrder = parcel.readInt(),
        values = parcel.readString()!!,
        id = parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(displayOrder)
        dest.writeString(values)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
