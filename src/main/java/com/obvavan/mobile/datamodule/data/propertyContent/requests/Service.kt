/*
 * Describes a requestable service from JSON: its identity, icon, optional request form, whether
 * the request page hides it, and an optional tier restriction. It parcels itself by hand, with
 * writeToParcel and the private Parcel constructor sharing one field order.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.requests

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.propertyContent.common.RequestForm
import com.obvavan.style.paintcode.icons.ContentIconType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Service(
    @SerializedName("id")
    val identifier: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: ContentIconType?,
    @SerializedName("requestForm")
    val requestForm: RequestForm?,
    @SerializedName("hideOnRequestPage")
    val hideOnRequestPage: Boolean,
    @SerializedName("minimumTierRestriction")
    val minimumTierRestriction: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(source: Parcel): Service = Service(source)
            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in write order: the icon comes back from its enum name via valueOf, and the
     * form is rebuilt by RequestForm's parcel creator, which must consume exactly what its
     * writeToParcel wrote.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else ContentIconType.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else parcelableCreator<RequestForm>().createFromParcel(source),
        source.readInt() != 0,
        source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        // The nullable icon and form each get a 0/1 flag first, and the icon is stored by its enum
        // name rather than its ordinal.
        if (icon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(icon.name)
        }
        if (requestForm == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            requestForm.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hideOnRequestPage) 1 else 0)
        dest.writeString(minimumTierRestriction)
    }
}
