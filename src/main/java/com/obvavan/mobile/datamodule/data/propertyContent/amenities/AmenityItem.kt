/*
 * Holds one entry inside an amenity, parsed from JSON by Gson and made Parcelable. Strings and the
 * image list use Parcel's own null handling, while the module list gets a 0/1 presence flag, a
 * count, and then each module written with writeParcelable. The reader mirrors this exact order,
 * so any field added must be inserted at the same position in both methods. The image list also
 * backs two helpers that report whether a slideshow exists and which image is first.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.amenities

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.google.gson.annotations.SerializedName

data class AmenityItem(
    @SerializedName("id") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("location") val location: String?,
    @SerializedName("overview") val overview: String?,
    @SerializedName("websiteUrl") val websiteUrl: String?,
    @SerializedName("departmentType") val departmentType: String?,
    @SerializedName("modules") val modules: List<ContentModule>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        // writeStringList stores a null list as length -1, and createStringArrayList turns that
        // back into null, so no separate flag is needed here.
        dest.writeStringList(images)
        dest.writeString(location)
        dest.writeString(overview)
        dest.writeString(websiteUrl)
        dest.writeString(departmentType)
        if (modules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(modules.size)
            modules.forEach {
                // writeParcelable stores the module's class name before its data, so the reader
                // can rebuild the concrete ContentModule type.
                dest.writeParcelable(it, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AmenityItem> {
            // Needed for the cast of the nullable-element list to List<ContentModule> further
            // down.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AmenityItem {
                return AmenityItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val modulesSize = parcel.readInt()
                        // Elements are typed nullable because readParcelable returns a nullable
                        // value; the class loader resolves the class names written by
                        // writeParcelable.
                        ArrayList<ContentModule?>(modulesSize).apply {
                            for (i in 0 until modulesSize) {
                                this.add(parcel.readParcelable<ContentModule>(AmenityItem::class.java.classLoader))
                            }
                        } as List<ContentModule>
                    }
                )
            }

            override fun newArray(size: Int): Array<AmenityItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * True only when images is non-null and holds at least one entry.
     */
    val slideshowAvailable: Boolean
        get() = !images.isNullOrEmpty()

    /**
     * Gives null both when images is null and when it is empty.
     */
    fun getTopImageUrl(): String? = images?.firstOrNull()
}
