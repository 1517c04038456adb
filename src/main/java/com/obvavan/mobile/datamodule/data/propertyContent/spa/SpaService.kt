/*
 * A spa service with its treatments, mapped from JSON by Gson and parcelled for Android. The
 * parcel layout is four strings, a 0/1 null marker, the treatment count and then each treatment as
 * written by SpaTreatment. createFromParcel reads the same sequence back. findSpaTreatmentBy looks
 * up one treatment by identifier.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.spa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpaService(
        @SerializedName("id") val identifier: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("image") val imageUrl: String?,
        @SerializedName("websiteUrl") val websiteUrl: String?,
        @SerializedName("treatments") val treatments: List<SpaTreatment>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SpaService> {
        override fun createFromParcel(parcel: Parcel): SpaService {
            val identifier = parcel.readString()
            val name = parcel.readString()
            val imageUrl = parcel.readString()
            val websiteUrl = parcel.readString()
            // A zero marker means the list was null; otherwise its size and items follow
            val treatments = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SpaTreatment>(size)
                // Each treatment is read by SpaTreatment's creator, which must consume exactly
                // what its writeToParcel wrote so the next item lines up.
                repeat(size) { list.add(SpaTreatment.CREATOR.createFromParcel(parcel)) }
                list
            }
            return SpaService(
                identifier,
                name,
                imageUrl,
                websiteUrl,
                treatments
            )
        }

        override fun newArray(size: Int): Array<SpaService?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(websiteUrl)
        if (treatments == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(treatments.size)
        for (treatment in treatments) {
            treatment.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares with ==, so a null identifier matches the first treatment whose identifier is also
     * null. Returns null when treatments is null or nothing matches.
     */
    fun findSpaTreatmentBy(identifier: String?): SpaTreatment? {
        return treatments?.firstOrNull { it.identifier == identifier }
    }
}
