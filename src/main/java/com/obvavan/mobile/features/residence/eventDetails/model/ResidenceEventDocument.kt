/*
 * Carries one event document's display state (a downloaded flag, button labels, formatted size and
 * file name) together with its Attachment across Android Parcel boundaries. A Parcel is read in
 * sequence without keys, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.obvavan.mobile.features.residence.eventDetails.model

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

data class ResidenceEventDocument(
    val isDownloaded: Boolean,
    val downloadText: String,
    val viewText: String,
    val retryText: String,
    val formattedFileSize: String,
    val formattedFileName: String,
    val attachment: Attachment
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeString(downloadText)
        dest.writeString(viewText)
        dest.writeString(retryText)
        dest.writeString(formattedFileSize)
        dest.writeString(formattedFileName)
        dest.writeParcelable(attachment, flags)
    }

    companion object CREATOR : Parcelable.Creator<ResidenceEventDocument> {
        override fun createFromParcel(parcel: Parcel): ResidenceEventDocument {
            // Each string read is forced non-null with !!, so a null in any string slot throws
            // while the object is rebuilt.
            return ResidenceEventDocument(
                isDownloaded = parcel.readInt() != 0,
                downloadText = parcel.readString()!!,
                viewText = parcel.readString()!!,
                retryText = parcel.readString()!!,
                formattedFileSize = parcel.readString()!!,
                formattedFileName = parcel.readString()!!,
                attachment = parcel.readParcelable(ResidenceEventDocument::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ResidenceEventDocument?> = arrayOfNulls(size)
    }
}
