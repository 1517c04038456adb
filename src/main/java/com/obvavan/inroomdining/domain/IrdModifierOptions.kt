/*
 * Serializes one modifier option, with its optional nested sub-modifiers, to a Parcel and rebuilds
 * it from the same sequence. Most string fields are nullable and are written as they are. code,
 * name and priceText are read back with !!, so those three must be present. The sub-modifier list
 * is the only nested data, and IrdSubModifier's own writeToParcel and CREATOR handle it.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable

data class IrdModifierOptions(
    val code: String,
    val name: String,
    val internalName: String?,
    val modifierCode: String?,
    val modifierOptionCode: String?,
    val optionType: String?,
    val parentCode: String?,
    val parentOptionType: String?,
    val value: String?,
    val timeValue: Int,
    val price: Float,
    val priceText: String,
    val quantity: Int,
    val isModifierSelected: Boolean,
    val subModifiers: List<IrdSubModifier>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(internalName)
        parcel.writeString(modifierCode)
        parcel.writeString(modifierOptionCode)
        parcel.writeString(optionType)
        parcel.writeString(parentCode)
        parcel.writeString(parentOptionType)
        parcel.writeString(value)
        parcel.writeInt(timeValue)
        parcel.writeFloat(price)
        parcel.writeString(priceText)
        parcel.writeInt(quantity)
        // Stored as 1 or 0; any non-zero int reads back as true.
        parcel.writeInt(if (isModifierSelected) 1 else 0)
        // Presence flag, then the size and each item
        if (subModifiers == null) {
            parcel.writeInt(0)
        } else {
            // Example: two sub-modifiers write 1, then 2, then two sub-modifier blocks; an empty
            // list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(subModifiers.size)
            for (modifier in subModifiers) {
                modifier.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IrdModifierOptions> {
        override fun createFromParcel(parcel: Parcel): IrdModifierOptions {
            // Reads follow the write order; for the sub-modifiers, a leading 0 yields null, and
            // the size is read only after a non-zero flag.
            return IrdModifierOptions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { IrdSubModifier.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<IrdModifierOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IrdModifierOptions> = Creator()
    }
}
