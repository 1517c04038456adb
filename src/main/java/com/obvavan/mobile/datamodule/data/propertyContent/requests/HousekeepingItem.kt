/*
 * Models one requestable housekeeping item read from JSON and lets it pass between Android
 * components as a Parcelable. Derived properties decide whether a quantity picker or an option
 * list applies, and optionsValues flattens the option values into a plain list. writeToParcel and
 * the private Parcel constructor share one field order, and each nullable Int or list is preceded
 * by a 0/1 presence flag, so both sides must change together.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HousekeepingItem(
    @SerializedName("id")
    val identifier: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("hotSosCode")
    val hotSosCode: String?,
    @SerializedName("analyticsId")
    val analyticsId: String?,
    @SerializedName("leadTime")
    val leadTime: Int?,
    @SerializedName("minimum")
    var minimum: Int?,
    @SerializedName("maximum")
    var maximum: Int?,
    @SerializedName("disabled")
    val disabled: Boolean,
    @SerializedName("options")
    val options: List<HousekeepingItemOption>?
) : Parcelable {

    /**
     * True only when at least one bound is set and the two differ: minimum 1 and maximum 5 gives
     * true, 2 and 2 gives false, and null and 3 gives true.
     */
    val numberSelectorAvailable: Boolean
        get() = if (minimum == null && maximum == null) false
        else minimum != maximum

    val optionsAvailable: Boolean
        get() = !options.isNullOrEmpty()

    val optionsValues: ArrayList<String>?
        get() {
            // Returns null rather than an empty list when there are no options, and options with a
            // null value are skipped, so the result can be shorter than options.
            if (!optionsAvailable) return null
            val values = ArrayList<String>()
            options?.forEach { option ->
                option.value?.let {
                    values.add(it)
                }
            }
            return values
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HousekeepingItem> = object : Parcelable.Creator<HousekeepingItem> {
            override fun createFromParcel(source: Parcel): HousekeepingItem = HousekeepingItem(source)
            override fun newArray(size: Int): Array<HousekeepingItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each nullable field reads
     * its flag first, then reads the value only when the flag is nonzero.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readInt() != 0,
        if (source.readInt() == 0) null else {
            // Options are written as a count followed by each option
            val size = source.readInt()
            ArrayList<HousekeepingItemOption>(size).apply {
                repeat(size) {
                    add(HousekeepingItemOption.CREATOR.createFromParcel(source))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(label)
        dest.writeString(hotSosCode)
        dest.writeString(analyticsId)
        if (leadTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(leadTime)
        }
        if (minimum == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(minimum!!)
        }
        if (maximum == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maximum!!)
        }
        dest.writeInt(if (disabled) 1 else 0)
        // Writes a flag, then the count, then each option in its own parcel format, which the
        // constructor reads back through the option creator.
        if (options == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(options.size)
            options.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
