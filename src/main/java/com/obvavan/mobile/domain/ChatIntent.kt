/*
 * Carries a chat message's text, category, origin and new-flag between Android components as a
 * Parcelable, rebuilt through CREATOR by reading fields back in the order writeToParcel writes
 * them.
 */
package com.obvavan.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class ChatIntent(
    val messageText: String?,
    val category: String?,
    val origin: String?,
    val isNew: Boolean
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; changing either side alone shifts values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageText)
        parcel.writeString(category)
        parcel.writeString(origin)
        // Stored as 1 or 0; on reading, any nonzero value becomes true.
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatIntent> {
        override fun createFromParcel(parcel: Parcel): ChatIntent {
            return ChatIntent(parcel)
        }

        override fun newArray(size: Int): Array<ChatIntent?> {
            return arrayOfNulls(size)
        }
    }
}
