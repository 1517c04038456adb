/*
 * Serializes one modifier group, including its list of options, to a Parcel and reads it back in
 * the same order. Each option is written by IrdModifierOptions and read through its CREATOR.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable

data class IrdModifier(
    val code: String,
    val name: String,
    val type: String,
    val isSingleChoice: Boolean,
    val sortOrder: Int,
    val maximumQuantity: Int,
    val modifierOptions: List<IrdModifierOptions>,
    val singleChoiceText: String,
    val isRequired: Boolean,
    val value: String?
) : Parcelable {

    /**
     * modifierOptions is never null, so its size is written directly before the options with no
     * presence flag; value is the only nullable field and is written last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type)
        // isSingleChoice and isRequired are each stored as 1 or 0.
        parcel.writeInt(if (isSingleChoice) 1 else 0)
        parcel.writeInt(sortOrder)
        parcel.writeInt(maximumQuantity)
        parcel.writeInt(modifierOptions.size)
        for (options in modifierOptions) {
            options.writeToParcel(parcel, flags)
        }
        parcel.writeString(singleChoiceText)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IrdModifier> {
        override fun createFromParcel(parcel: Parcel): IrdModifier {
            // Arguments are read left to right in declaration order; the three leading strings and
            // singleChoiceText throw at !! if they arrive as null.
            return IrdModifier(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { IrdModifierOptions.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IrdModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IrdModifier> = Creator()
    }
}
