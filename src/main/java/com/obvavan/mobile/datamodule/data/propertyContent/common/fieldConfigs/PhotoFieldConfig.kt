/*
 * Field config for a photo input that adds four pieces of button and action text to the shared
 * field settings. Gson fills them from the uploadButtonTitle, takePhoto, photoLibrary and cancel
 * keys. The Parcel path writes them after the base fields and reads them back in the same order.
 * There is no isValid override, so the base check accepts any input.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.google.gson.annotations.SerializedName

class PhotoFieldConfig() : FieldConfig(), Parcelable {
    @SerializedName("uploadButtonTitle")
    var uploadButtonTitle: String? = null

    @SerializedName("takePhoto")
    var takePhotoText: String? = null

    @SerializedName("photoLibrary")
    var photoLibraryText: String? = null

    @SerializedName("cancel")
    var cancelText: String? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        id = parcel.readString()
        label = parcel.readString()
        validation = parcel.readParcelable(FieldValidation::class.java.classLoader)
        // These four reads must stay in the same order as the writes in writeToParcel. If the
        // order differs, the strings end up in the wrong properties without any error.
        uploadButtonTitle = parcel.readString()
        takePhotoText = parcel.readString()
        photoLibraryText = parcel.readString()
        cancelText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(uploadButtonTitle)
        parcel.writeString(takePhotoText)
        parcel.writeString(photoLibraryText)
        parcel.writeString(cancelText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhotoFieldConfig> {
        override fun createFromParcel(parcel: Parcel): PhotoFieldConfig = PhotoFieldConfig(parcel)
        override fun newArray(size: Int): Array<PhotoFieldConfig?> = arrayOfNulls(size)
    }
}
