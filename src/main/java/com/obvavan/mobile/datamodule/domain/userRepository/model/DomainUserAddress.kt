/*
 * Holds one user address and carries it through an Android Parcel. writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order through the private constructor.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import android.os.Parcel
import android.os.Parcelable

data class DomainUserAddress(
    val id: String,
    val streetLine1: String,
    val streetLine2: String,
    val city: String,
    val stateProvinceCode: String,
    val postalCode: String,
    val countryCode: String,
    val countryName: String = "",
    val isPrimary: Boolean,
    val type: DomainUserAddressType
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(streetLine1)
        dest.writeString(streetLine2)
        dest.writeString(city)
        dest.writeString(stateProvinceCode)
        dest.writeString(postalCode)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        // The Boolean is written as an Int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (isPrimary) 1 else 0)
        // The enum is written by its name, and enumValueOf on the read side throws if that name
        // matches no constant.
        dest.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads must follow writeToParcel's order exactly, and each !! throws if a string slot holds
     * null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        streetLine1 = parcel.readString()!!,
        streetLine2 = parcel.readString()!!,
        city = parcel.readString()!!,
        stateProvinceCode = parcel.readString()!!,
        postalCode = parcel.readString()!!,
        countryCode = parcel.readString()!!,
        countryName = parcel.readString()!!,
        isPrimary = parcel.readInt() != 0,
        type = enumValueOf(parcel.readString()!!)
    )

    companion object CREATOR : Parcelable.Creator<DomainUserAddress> {
        override fun createFromParcel(parcel: Parcel): DomainUserAddress {
            return DomainUserAddress(parcel)
        }

        override fun newArray(size: Int): Array<DomainUserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
