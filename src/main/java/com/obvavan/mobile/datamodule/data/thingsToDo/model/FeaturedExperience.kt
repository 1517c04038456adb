/*
 * Carries one featured experience between Android components as a Parcelable. writeToParcel writes
 * the five strings in declaration order, then a 0/1 flag and, when 1, the product's own parcel
 * data. Creator reads everything back in exactly that order, so any field change must update both
 * sides.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct

data class FeaturedExperience(
    val id: String,
    val name: String,
    val description: String,
    val landscapeImage: String,
    val portraitImage: String,
    val product: SACategoryProduct?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(landscapeImage)
        dest.writeString(portraitImage)

        // The flag tells the reader whether product data follows, since a null product writes
        // nothing of its own.
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<FeaturedExperience> {
        override fun createFromParcel(parcel: Parcel): FeaturedExperience {
            return FeaturedExperience(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SACategoryProduct.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FeaturedExperience?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable unmarshalling
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedExperience> = Creator()
    }
}
