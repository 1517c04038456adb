/*
 * Holds a tax name and rate, copies it through an Android Parcel as name then rate, and converts
 * from the Tax type.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixdarex.android.apps.mobilevalethelper.`object`.Tax

data class IrdTax(
    val name: String,
    val rate: Float
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeFloat(this.rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IrdTax> = object : Parcelable.Creator<IrdTax> {
            override fun createFromParcel(parcel: Parcel): IrdTax {
                return IrdTax(
                    parcel.readString()!!,
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<IrdTax?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps each Tax to an IrdTax by name and rate, keeping the order. An empty list gives an
         * empty list.
         */
        fun fromTaxes(taxes: List<Tax>): List<IrdTax> {
            return taxes.map { IrdTax(it.name, it.rate) }
        }
    }
}
