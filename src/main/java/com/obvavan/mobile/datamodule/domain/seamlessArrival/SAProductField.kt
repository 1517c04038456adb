/*
 * Describes one input field of a product form as a Parcelable value: its kind, labels, current
 * value, extra names, selectable options and min/max bounds. The secondary constructor builds
 * app-filled fields with empty labels, no options and zero bounds. writeToParcel and the nested
 * Creator share one fixed field order. equals and hashCode both cover all ten properties.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcel
import android.os.Parcelable

data class SAProductField(
    val name: String,
    val required: Boolean,
    val type: SAProductFieldType,
    val label: String,
    val secondaryLabel: String,
    val value: String,
    val additionalNames: List<String>,
    val options: List<SAFormFieldOptions>,
    val min: Int,
    val max: Int
) : Parcelable {

    /** A field the app fills in itself (e.g. a hidden quantity), with no label, options or bounds. */
    constructor(name: String, value: String, fieldType: SAProductFieldType, additionalNames: List<String> = emptyList()) :
        this(name, false, fieldType, "", "", value, additionalNames, emptyList(), 0, 0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all ten properties in declaration order, the same set that hashCode mixes, so equal
     * fields always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAProductField) return false

        if (name != other.name) return false
        if (required != other.required) return false
        if (type != other.type) return false
        if (label != other.label) return false
        if (secondaryLabel != other.secondaryLabel) return false
        if (value != other.value) return false
        if (additionalNames != other.additionalNames) return false
        if (options != other.options) return false
        if (min != other.min) return false
        return max == other.max
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + secondaryLabel.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + additionalNames.hashCode()
        result = 31 * result + options.hashCode()
        // min is added directly and max through hashCode; for an Int both give the value itself,
        // so the result is the same either way.
        result = 31 * result + min
        result = 31 * result + max.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt((if (required) 1 else 0))
        dest.writeString(type.name)
        dest.writeString(label)
        dest.writeString(secondaryLabel)
        dest.writeString(value)
        // The string list carries its own length, unlike options below, which need an explicit
        // count written before the elements.
        dest.writeStringList(additionalNames)
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(min)
        dest.writeInt(max)
    }

    class Creator : Parcelable.Creator<SAProductField> {
        override fun createFromParcel(parcel: Parcel): SAProductField {
            return SAProductField(
                parcel.readString()!!,
                (parcel.readInt() != 0),
                SAProductFieldType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt().let { listSize ->
                    ArrayList<SAFormFieldOptions>(listSize).apply {
                        repeat(listSize) {
                            add(SAFormFieldOptions.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(), parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SAProductField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so that Parcel and parcelableCreator can find it under the
         * name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SAProductField> = Creator()
    }
}
