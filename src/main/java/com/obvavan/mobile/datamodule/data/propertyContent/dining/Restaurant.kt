/*
 * Models one restaurant as parsed by Gson, with derived image and closed-state properties and a
 * hand-written Parcelable. writeToParcel writes the fields in constructor order, putting an int
 * flag (0 for null) before the modules, request form, indicator color and open table, and
 * createFromParcel reads them back in that same sequence. Adding or reordering a field therefore
 * means changing both methods together. Equality and hashing use only identifier.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.dining

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.obvavan.mobile.datamodule.data.propertyContent.common.OpenTable
import com.obvavan.mobile.datamodule.data.propertyContent.common.RequestForm
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.LwcIndicatorColorType
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Restaurant(
    @SerializedName("id")
    val identifier: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("images")
    val images:List<String>?,
    @SerializedName("overview")
    val overview:String?,
    @SerializedName("websiteUrl")
    val websiteUrl:String?,
    @SerializedName("departmentType")
    val departmentType: String?,
    @SerializedName("modules")
    val modules:List<ContentModule>?,
    @SerializedName("requestForm")
    val requestForm:RequestForm?,
    @SerializedName("footnote")
    val footnote:String?,
    @SerializedName("indicatorColor")
    val indicatorColor: LwcIndicatorColorType?,
    @SerializedName("openTable")
    val openTable: OpenTable?,
    @SerializedName("status")
    val status: String?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Restaurant> {
        override fun createFromParcel(parcel: Parcel): Restaurant {
            // Reads strictly in the order writeToParcel wrote, one call per constructor argument,
            // so any mismatch shifts every later field.
            return Restaurant(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a 0 flag marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ContentModule?>(size)
                    // Each module is read with this class's class loader, and the list is cast to
                    // List<ContentModule> although readParcelable can return null.
                    repeat(size) { list.add(parcel.readParcelable(Restaurant::class.java.classLoader)) }
                    @Suppress("UNCHECKED_CAST")
                    list as List<ContentModule>
                },
                if (parcel.readInt() == 0) null else parcelableCreator<RequestForm>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LwcIndicatorColorType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcelableCreator<OpenTable>().createFromParcel(parcel),
                status = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Restaurant?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * True when images has at least one entry; a null or empty list gives false.
     */
    val slideshowAvailable:Boolean
        get() = (images?.size ?: 0) > 0

    /**
     * First image or null, whether the list is null or empty.
     */
    val topImageUrl:String?
        get() = images?.getOrNull(0)

    /**
     * Only Red counts as closed; a null or other color means not closed.
     */
    val isClosed: Boolean
        get() = indicatorColor == LwcIndicatorColorType.Red

    /**
     * Restaurants with the same identifier are equal even if every other field differs, and two
     * null identifiers are equal too.
     */
    override fun equals(other: Any?): Boolean {
        val otherResto = other as? Restaurant ?: return false
        return identifier == otherResto.identifier
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, consistent with equals treating null identifiers as
        // equal.
        return identifier?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        // A null list is written as -1, which createStringArrayList turns back into null.
        dest.writeStringList(images)
        dest.writeString(overview)
        dest.writeString(websiteUrl)
        dest.writeString(departmentType)
        if (modules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(modules.size)
            for (module in modules) {
                // writeParcelable stores each module's class name before its data, which
                // readParcelable needs to rebuild the right type.
                dest.writeParcelable(module, flags)
            }
        }
        if (requestForm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            requestForm.writeToParcel(dest, flags)
        }
        dest.writeString(footnote)
        if (indicatorColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by enum name rather than ordinal, so the read side uses valueOf on that name.
            dest.writeString(indicatorColor.name)
        }
        if (openTable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openTable.writeToParcel(dest, flags)
        }
        dest.writeString(status)
    }
}
