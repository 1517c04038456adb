/*
 * Holds everything the event details screen shows for one event: display strings plus raw millis.
 * It can be passed between components as a Parcelable. The Parcel layout is a fixed field sequence
 * that the reading constructor and writeToParcel must follow identically, so a new field has to go
 * into both at the same position.
 */
package com.obvavan.mobile.features.residence.eventDetails.model

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus

data class ResidenceEventDetails(
    val id: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val status: RequestStatus? = null,
    val startTimeInMillis: Long = 0L,
    val endTimeInMillis: Long = 0L,
    val startDate: String = "",
    val startTime: String = "",
    val duration: String = "",
    val cost: String = "",
    var isEdit: Boolean = false,
    val attachments: List<Attachment> = emptyList(),
    val eventAddress: ResidenceEventAddress = ResidenceEventAddress("", ""),
    val thingsToKnow: String = "",
) : Parcelable {
    /** Set when the event's add-to-wallet button (not the card) sent it to the details screen. */
    var addingEventToWallet: Boolean = false

    /** Id of the event (external event or HOA meeting); also the calendar key. */
    val eventId: String get() = id

    val eventName: String get() = name

    /** The resident's attendance status. */
    val requestStatus: RequestStatus? get() = status

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) RequestStatus.valueOf(parcel.readString()!!) else null,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<Attachment>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Each attachment is read with this class's class loader, after the count that
                // writeToParcel puts first.
                add(parcel.readParcelable(ResidenceEventDetails::class.java.classLoader)!!)
            }
        },
        ResidenceEventAddress(parcel),
        parcel.readString()!!,
    ) {
        // addingEventToWallet is declared in the class body, so it is read last, after the primary
        // constructor has run. As a body property it is left out of the data class's equals,
        // hashCode, copy and toString.
        addingEventToWallet = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(description)
        // The status is written as a presence flag, followed by its enum name only when present.
        // The reader checks that flag before reading a name.
        dest.writeInt(status?.let { 1 } ?: 0)
        status?.also { dest.writeString(status.name) }
        dest.writeLong(startTimeInMillis)
        dest.writeLong(endTimeInMillis)
        dest.writeString(startDate)
        dest.writeString(startTime)
        dest.writeString(duration)
        dest.writeString(cost)
        dest.writeInt(if (isEdit) 1 else 0)
        dest.writeInt(attachments.size)
        attachments.forEach { dest.writeParcelable(it, flags) }
        // The address is written inline rather than as a nested parcelable, matching the
        // ResidenceEventAddress(parcel) call in the reader.
        eventAddress.writeToParcel(dest, flags)
        dest.writeString(thingsToKnow)
        dest.writeInt(if (addingEventToWallet) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResidenceEventDetails> {
            override fun createFromParcel(parcel: Parcel) = ResidenceEventDetails(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ResidenceEventDetails>(size)
        }
    }
}
