/*
 * Holds a labelled group of product fields with occupancy bounds and carries it through Android
 * Parcels by hand. writeToParcel writes the label, the hidden flag, both bounds, the field count
 * followed by each field, then the secondary label. The private Parcel constructor reads them back
 * in exactly that order, so any change to one side must be mirrored in the other.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcel
import android.os.Parcelable

data class SAProductFieldSet(
    val label: String,
    val hidden: Boolean,
    val minOccupancy: Int,
    val maxOccupancy: Int,
    val fields: List<SAProductField>,
    val secondaryLabel: String

) : Parcelable {

    /** A field set the app adds itself, with no occupancy bounds or secondary label. */
    constructor(name: String, isHidden: Boolean, fields: List<SAProductField>) : this(name, isHidden, 0, 0, fields, "")
    /**
     * Rebuilds the list by reading the count first and then that many fields from the same Parcel,
     * so a count of 0 gives an empty list.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt() != 0,
        source.readInt(),
        source.readInt(),
        List(source.readInt()) { SAProductField.CREATOR.createFromParcel(source) },
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        // The flag goes out as 1 or 0, and the reader treats any non-zero int as true.
        writeInt((if (hidden) 1 else 0))
        writeInt(minOccupancy)
        writeInt(maxOccupancy)
        writeInt(fields.size)
        for (field in fields) {
            field.writeToParcel(this, flags)
        }
        writeString(secondaryLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SAProductFieldSet> = object : Parcelable.Creator<SAProductFieldSet> {
            override fun createFromParcel(source: Parcel): SAProductFieldSet = SAProductFieldSet(source)
            override fun newArray(size: Int): Array<SAProductFieldSet?> = arrayOfNulls(size)
        }
    }
}
