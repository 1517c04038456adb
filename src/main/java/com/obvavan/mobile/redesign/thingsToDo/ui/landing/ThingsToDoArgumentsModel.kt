/*
 * Carries the arguments for the things-to-do screen across navigation as a Parcelable.
 * writeToParcel writes them field by field, and the CREATOR companion reads them back in the same
 * order.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

class ThingsToDoArgumentsModel(
    val propertyCode: String,
    val confirmationNumber: String,
    val reservationType: ReservationType,
    val thingsToDoAutoScroll: String = "none",
    val flag: Boolean = false,
    val sourceTag: String? = null,
    val departmentType: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        with(dest) {
            writeString(propertyCode)
            writeString(confirmationNumber)
            // The enum travels as its name, and valueOf in createFromParcel throws if that name is
            // not a ReservationType constant.
            writeString(reservationType.name)
            writeString(thingsToDoAutoScroll)
            // The Boolean is encoded as 1 or 0, and on reading any non-zero value means true.
            writeInt(if (flag) 1 else 0)
            writeString(sourceTag)
            writeString(departmentType)
        }
    }

    companion object CREATOR : Parcelable.Creator<ThingsToDoArgumentsModel> {
        /**
         * Reads must follow the write order exactly. Every string except sourceTag is asserted
         * non-null, so a null in any other string throws on reading.
         */
        override fun createFromParcel(parcel: Parcel): ThingsToDoArgumentsModel {
            return ThingsToDoArgumentsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                ReservationType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ThingsToDoArgumentsModel?> {
            return arrayOfNulls(size)
        }
    }
}
