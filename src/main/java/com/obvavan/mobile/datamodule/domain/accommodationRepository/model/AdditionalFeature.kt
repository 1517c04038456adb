/*
 * Lets a type and description pair travel in Android Parcels: writeToParcel writes type, then
 * description, and Creator reads them back in that order.
 */
package com.obvavan.mobile.datamodule.domain.accommodationRepository.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalFeature(val type: String, val description: String) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<AdditionalFeature> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<AdditionalFeature> {
        override fun createFromParcel(parcel: Parcel): AdditionalFeature {
            // Reads must follow the write order, and !! throws if a string comes back null.
            return AdditionalFeature(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdditionalFeature?> {
            return arrayOfNulls(size)
        }
    }
}
