/*
 * Holds one spa treatment mapped from JSON by Gson, with an optional list of priced variants, and
 * lets it travel through an Android Parcel. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them. The variants list is stored as a presence flag, then a size,
 * then each SpaVariant in its own parcel layout.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.spa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpaTreatment(
    @SerializedName("id") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("websiteUrl") val websiteUrl: String?,
    @SerializedName("departmentType") val departmentType: String?,
    @SerializedName("variants") val variants: List<SpaVariant>?,
    @SerializedName("footnote") val footnote: String?,
) : Parcelable {
    val hasVariants: Boolean get() = variants?.isNotEmpty() == true
    /**
     * A null list counts as size 0, so this is true only for two or more variants.
     */
    val hasMultiVariants: Boolean get() = (variants?.size ?: 0) > 1
    
    fun getCheapestVariant(): SpaVariant? {
        // A variant with a null price ranks as 0.0, so between prices null and 50.0 the null one
        // is returned; a null or empty list gives null.
        return variants?.minByOrNull { it.price ?: 0.0 }
    }
    
    constructor(parcel: Parcel) : this(
        identifier = parcel.readString(),
        name = parcel.readString(),
        description = parcel.readString(),
        imageUrl = parcel.readString(),
        websiteUrl = parcel.readString(),
        departmentType = parcel.readString(),
        variants = if (parcel.readInt() == 0) {
            // Flag 0 restores null, while an empty list was written with flag 1 and size 0 and
            // comes back as an empty list.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<SpaVariant>(size)
            for (i in 0 until size) {
                list.add(SpaVariant.CREATOR.createFromParcel(parcel))
            }
            list
        },
        footnote = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(websiteUrl)
        dest.writeString(departmentType)
        // Field order here must match the parcel constructor, or every later field reads the wrong
        // bytes.
        if (variants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(variants.size)
            for (variant in variants) {
                variant.writeToParcel(dest, flags)
            }
        }
        dest.writeString(footnote)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SpaTreatment> {
        override fun createFromParcel(parcel: Parcel): SpaTreatment {
            return SpaTreatment(parcel)
        }

        override fun newArray(size: Int): Array<SpaTreatment?> {
            return arrayOfNulls(size)
        }
    }
}
