/*
 * Passes the sign-up type to the screen as a Parcelable by writing the enum name as a string and
 * restoring it with valueOf.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.mobile.features.signUp.domain.SignUpType

data class FindReservationsArguments(
    val type: SignUpType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FindReservationsArguments> {
        override fun createFromParcel(parcel: Parcel): FindReservationsArguments {
            // A null string fails on !!, and a name that is not a SignUpType constant throws from
            // valueOf.
            return FindReservationsArguments(
                SignUpType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FindReservationsArguments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }
}
