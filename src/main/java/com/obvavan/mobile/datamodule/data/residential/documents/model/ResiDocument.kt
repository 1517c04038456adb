/*
 * Holds one listed document with its subcategory and file details, and writes both into a single
 * Parcel in a fixed field order.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.model

import android.os.Parcel
import android.os.Parcelable

data class ResiDocument(
    val documentType: String,
    val uploadedBy: String,
    val uploadDate: String,
    val documentTitle: String,
    val category: DocumentSubcategory,
    val fileDetails: FileDetails
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResiDocument> {
        /**
         * FileDetails is read through its CREATOR directly because writeToParcel writes its fields
         * inline with no class marker before them.
         */
        override fun createFromParcel(parcel: Parcel): ResiDocument {
            return ResiDocument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                DocumentSubcategory.valueOf(parcel.readString()!!),
                FileDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResiDocument?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(documentType)
            writeString(uploadedBy)
            writeString(uploadDate)
            writeString(documentTitle)
            // Writes the constant name, such as "BoardMinutes" rather than "board minutes", so
            // that valueOf can restore it; a name that matches no constant makes valueOf throw.
            writeString(category.name)
            fileDetails.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}
