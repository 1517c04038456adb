/*
 * Holds three non-null strings for a product's type, category and sub-category, and copies them
 * through an Android Parcel in one fixed order.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcel
import android.os.Parcelable

data class SACategoryProductTaxonomy(
    val type: String,
    val category: String,
    val subCategory: String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<SACategoryProductTaxonomy> {
        override fun createFromParcel(parcel: Parcel): SACategoryProductTaxonomy {
            // Reads must follow the order used in writeToParcel. A null string read here throws
            // because of the non-null assertion.
            return SACategoryProductTaxonomy(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SACategoryProductTaxonomy?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(category)
        dest.writeString(subCategory)
    }
}
