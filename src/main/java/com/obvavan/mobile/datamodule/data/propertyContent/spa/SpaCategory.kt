/*
 * A spa category with its services, read from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel writes three strings, then a null marker and, when the list is
 * present, the service count and each service. createFromParcel must read those values in exactly
 * that order. availableServices narrows the services to those with at least one treatment.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.spa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpaCategory(
    @SerializedName("id") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("services") val services: List<SpaService>? = null) : Parcelable {

    /**
     * Named CREATOR so Android can find it as the Parcelable creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<SpaCategory> {
        override fun createFromParcel(parcel: Parcel): SpaCategory {
            val identifier = parcel.readString()
            val name = parcel.readString()
            val imageUrl = parcel.readString()
            // A zero marker means the list was null; otherwise its size and items follow
            val services = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SpaService>(size)
                repeat(size) { list.add(SpaService.CREATOR.createFromParcel(parcel)) }
                list
            }
            return SpaCategory(
                identifier,
                name,
                imageUrl,
                services
            )
        }

        override fun newArray(size: Int): Array<SpaCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeString(imageUrl)
        if (services == null) {
            dest.writeInt(0)
            return
        }
        // A 1 marks a non-null list so the reader knows a size follows, and an empty list writes 1
        // then 0.
        dest.writeInt(1)
        dest.writeInt(services.size)
        for (service in services) {
            service.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Recomputed on each access, it is null when services is null and drops services whose
     * treatments are null or empty.
     */
    val availableServices: List<SpaService>?
        get() {
            return services
                ?.filter { it.treatments?.isNotEmpty() == true }
        }

    val servicesAvailable: Boolean
        get() = (availableServices?.isNotEmpty() == true)
}
