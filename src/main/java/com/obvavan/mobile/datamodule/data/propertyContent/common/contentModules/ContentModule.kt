package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ContentModule() : Parcelable {

    @SerializedName("type")
    open var type: String? = null

    /**
     * The companion must be named CREATOR for Parcelable lookup. It always rebuilds a base
     * ContentModule.
     */
    companion object CREATOR : Parcelable.Creator<ContentModule> {

        override fun createFromParcel(parcel: Parcel): ContentModule {
            return ContentModule(parcel)
        }

        override fun newArray(size: Int): Array<ContentModule?> {
            return arrayOfNulls(size)
        }
    }

    constructor(
        parcel: Parcel,
    ) : this() {
        // The read order must mirror writeToParcel; only type is stored.
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
