/*
 * Holds one user email with its flags and type, and carries it through an Android Parcel by
 * writing fields in a fixed order that the private constructor reads back identically.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import android.os.Parcel
import android.os.Parcelable

data class DomainUserEmail(
    val id: String,
    val email: String,
    val isPrimary: Boolean,
    val isLoginEmail: Boolean,
    val isVerified: Boolean,
    val type: DomainUserEmailType
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(email)
        // The three flags go out as 1 or 0 in declaration order, so swapping any two here or on
        // the read side would silently mix them.
        dest.writeInt(if (isPrimary) 1 else 0)
        dest.writeInt(if (isLoginEmail) 1 else 0)
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    /**
     * enumValueOf throws if the stored type name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        email = parcel.readString()!!,
        isPrimary = parcel.readInt() != 0,
        isLoginEmail = parcel.readInt() != 0,
        isVerified = parcel.readInt() != 0,
        type = enumValueOf(parcel.readString()!!)
    )

    companion object CREATOR : Parcelable.Creator<DomainUserEmail> {
        override fun createFromParcel(parcel: Parcel): DomainUserEmail {
            return DomainUserEmail(parcel)
        }

        override fun newArray(size: Int): Array<DomainUserEmail?> {
            return arrayOfNulls(size)
        }
    }
}
