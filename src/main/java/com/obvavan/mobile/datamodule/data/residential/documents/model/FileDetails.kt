/*
 * Describes one document file and makes it Parcelable by writing its six fields in a fixed order
 * and reading them back in that same order.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.model

import android.os.Parcel
import android.os.Parcelable

data class FileDetails(
    val url: String,
    val size: Int,
    val name: String,
    val extension: String,
    val contentDistributionId: String,
    val fileUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FileDetails> {
        /**
         * The reads must follow writeToParcel's order exactly; reading a null string here fails
         * with a NullPointerException through !!.
         */
        override fun createFromParcel(parcel: Parcel): FileDetails {
            return FileDetails(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested length, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<FileDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeInt(size)
            writeString(name)
            writeString(extension)
            writeString(contentDistributionId)
            writeString(fileUrl)
        }
    }

    override fun describeContents(): Int = 0
}
