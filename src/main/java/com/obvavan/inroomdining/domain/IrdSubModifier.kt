/*
 * Describes a sub-modifier with its options, limits and sort order, and copies it through an
 * Android Parcel. writeToParcel writes the scalar fields, then the option count and each option,
 * and the required flag last. createFromParcel reads in that same order, so a field added to one
 * method must go at the same place in the other.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable

data class IrdSubModifier(
    val name: String,
    val code: String,
    val type: String,
    val maximumQuantity: Int,
    val posItemCode: String?,
    val parentModifierOptionCode: String,
    val sortOrder: Int,
    val modifierOptions: List<IrdModifierOptions>,
    val isRequired: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeInt(maximumQuantity)
        // This is the only nullable string here. It is read back without !!, so null survives the
        // round trip, while the other strings throw on null when read.
        parcel.writeString(posItemCode)
        parcel.writeString(parentModifierOptionCode)
        parcel.writeInt(sortOrder)
        parcel.writeInt(modifierOptions.size)
        modifierOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The Boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IrdSubModifier> {
        override fun createFromParcel(parcel: Parcel): IrdSubModifier {
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val type = parcel.readString()!!
            val maximumQuantity = parcel.readInt()
            val posItemCode = parcel.readString()
            val parentModifierOptionCode = parcel.readString()!!
            val sortOrder = parcel.readInt()

            val modifierOptions = buildList {
                repeat(parcel.readInt()) {
                    add(IrdModifierOptions.CREATOR.createFromParcel(parcel))
                }
            }

            // Any nonzero value reads as true, not only 1.
            val isRequired = parcel.readInt() != 0

            return IrdSubModifier(
                name,
                code,
                type,
                maximumQuantity,
                posItemCode,
                parentModifierOptionCode,
                sortOrder,
                modifierOptions,
                isRequired
            )
        }

        override fun newArray(size: Int): Array<IrdSubModifier?> {
            return arrayOfNulls(size)
        }
    }
}
