/*
 * Carries a member card's details and flattens them into an Android Parcel so they can pass
 * between components. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Both methods must change together
 * whenever a field is added, removed or reordered.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import android.os.Parcel
import android.os.Parcelable

data class DomainMemberDetail(
        val cardNo: String,
        val cardMasterNo: String,
        val endDate: String,
        val hotelCode: String,
        val hotelGroupCode: String,
        val memberId: String,
        val cardImage: String,
        val cardType: String,
        val propertyName : String,
        val globalOverview: String,
        val globalDisclaimer: String,
        var description: String,
        var disclaimer: String,
        val isExpired: Boolean,
        val discounts: List<String>,
        val tc: String,
        val status: String,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNo)
        dest.writeString(cardMasterNo)
        dest.writeString(endDate)
        dest.writeString(hotelCode)
        dest.writeString(hotelGroupCode)
        dest.writeString(memberId)
        dest.writeString(cardImage)
        dest.writeString(cardType)
        dest.writeString(propertyName)
        dest.writeString(globalOverview)
        dest.writeString(globalDisclaimer)
        dest.writeString(description)
        dest.writeString(disclaimer)
        // The boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero value as true.
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeStringList(discounts)
        dest.writeString(tc)
        dest.writeString(status)
    }
    companion object CREATOR : Parcelable.Creator<DomainMemberDetail> {
        /**
         * Reads values by position to mirror writeToParcel: thirteen strings, then the expiry int,
         * the discount list, and finally tc and status.
         */
        override fun createFromParcel(parcel: Parcel) =
                DomainMemberDetail(
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readInt() != 0,
                        parcel.createStringArrayList() as List<String>,
                        parcel.readString() as String,
                        parcel.readString() as String
                )

        /**
         * Builds an array of nulls of the requested size for the framework to fill when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<DomainMemberDetail?> = arrayOfNulls(size)
    }
}
