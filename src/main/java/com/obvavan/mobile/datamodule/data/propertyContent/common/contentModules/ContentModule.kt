package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

open class ContentModule() : Parcelable {

    @SerializedName("type")
    open var type: String? = null

    /**
     * The companion must be named CREATOR for Parcelable lookup. Subclasses find it too, so it
     * rebuilds the class named in the parcel, with its fields, type among them.
     */
    companion object CREATOR : Parcelable.Creator<ContentModule> {

        override fun createFromParcel(parcel: Parcel): ContentModule {
            val moduleClass = Class.forName(parcel.readString()!!).asSubclass(ContentModule::class.java)
            return Gson().fromJson(parcel.readString(), moduleClass)
        }

        override fun newArray(size: Int): Array<ContentModule?> {
            return arrayOfNulls(size)
        }
    }

    constructor(
        parcel: Parcel,
    ) : this() {
        // Reads what writeToParcel wrote and keeps only its type.
        type = createFromParcel(parcel).type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The class name comes first, then every field as JSON, as createFromParcel reads them.
        parcel.writeString(javaClass.name)
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }
}
