/*
 * Carries an experience's id, name, background image URL and wrapped RawExperience between Android
 * components, with Parcelable written by hand. writeToParcel writes the four fields in a fixed
 * order. The private Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so any change to one side must be matched on the other.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

import android.os.Parcel
import android.os.Parcelable

data class ThingsToDoExperience(
    val id: String,
    val name: String,
    val backgroundImageUrl: String,
    val rawExperience: RawExperience = RawExperience.Undefined
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ThingsToDoExperience> {
        override fun createFromParcel(parcel: Parcel): ThingsToDoExperience {
            return ThingsToDoExperience(parcel)
        }

        override fun newArray(size: Int): Array<ThingsToDoExperience?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws if the parcel holds null where a value is expected. RawExperience is read
     * back as a Parcelable using this class's class loader.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        backgroundImageUrl = parcel.readString()!!,
        rawExperience = parcel.readParcelable(ThingsToDoExperience::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(backgroundImageUrl)
        parcel.writeParcelable(rawExperience, flags)
    }

}
