/*
 * Holds one priced option with its amount, currency, pricing type, availability and product field
 * sets, and makes it Parcelable. writeToParcel emits the properties in a fixed order that the
 * nested Creator reads back one for one, so both must change together. equals and hashCode cover
 * all eight properties consistently.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SAPriceField(
    val id: String,
    val name: String,
    val amount: Double,
    val currencyCode: String,
    val type: SAPriceType,
    val availabilitySummary: SAvailabilitySummary,
    val fieldSet: List<SAProductFieldSet>,
    val subtitle: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(amount)
        dest.writeString(currencyCode)
        // The enum is written by its constant name and restored with valueOf, so renaming a
        // constant makes older parcels throw when read.
        dest.writeString(type.name)
        availabilitySummary.writeToParcel(dest, flags)
        // The count goes first so the reader knows how many field sets to decode; an empty list
        // writes just 0.
        dest.writeInt(fieldSet.size)
        fieldSet.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPriceField) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // compareTo gives a total order, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches the bit-based Double hashCode used below.
        if (amount.compareTo(other.amount) != 0) return false
        if (currencyCode != other.currencyCode) return false
        if (type != other.type) return false
        if (availabilitySummary != other.availabilitySummary) return false
        if (fieldSet != other.fieldSet) return false
        return subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + availabilitySummary.hashCode()
        result = 31 * result + fieldSet.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    class Creator : Parcelable.Creator<SAPriceField> {
        override fun createFromParcel(parcel: Parcel): SAPriceField {
            return SAPriceField(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                SAPriceType.valueOf(parcel.readString()!!),
                parcelableCreator<SAvailabilitySummary>().createFromParcel(parcel),
                parcel.readInt().let { listSize ->
                    ArrayList<SAProductFieldSet>(listSize).apply {
                        // Each element is decoded in turn from the current parcel position, in the
                        // same order the elements were written.
                        repeat(listSize) {
                            add(SAProductFieldSet.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SAPriceField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SAPriceField> = Creator()
    }
}
