/*
 * Holds one housekeeping order line: an optional item, an optional option and a quantity that
 * defaults to 1, and carries it across Android Parcels. Each nullable field is written as a 0/1
 * presence flag followed by its own parcel data, then the quantity, and createFromParcel reads
 * them back in that same order. notifyRxValueChanged posts an edit event with this order and an
 * index to RxBus.
 */
package com.obvavan.mobile.datamodule.domain.propertyContent

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.propertyContent.requests.HousekeepingItem
import com.obvavan.mobile.datamodule.data.propertyContent.requests.HousekeepingItemOption
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.HousekeepingOrderEditRxEvent

class HouseKeepingOrder (
    val houseKeepingItem: HousekeepingItem?,
    var option: HousekeepingItemOption? = null,
    var quantity: Int =1
) : Parcelable {

    // Derived from the item's capabilities; the stored value is never read back
    var editable : Boolean = false
        get() {
            houseKeepingItem?.let {
            return it.optionsAvailable || it.numberSelectorAvailable
        }
        return false
    }


    override fun describeContents(): Int {
        return 0
    }

    fun notifyRxValueChanged(index: Int) {
        RxBus.post(HousekeepingOrderEditRxEvent(this, index))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (houseKeepingItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            houseKeepingItem.writeToParcel(dest, flags)
        }

        // A local copy lets Kotlin smart-cast after the null check, since option is a mutable
        // property.
        val option = this.option
        if (option == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            option.writeToParcel(dest, flags)
        }

        dest.writeInt(quantity)

    }

    companion object CREATOR : Parcelable.Creator<HouseKeepingOrder> {
        override fun createFromParcel(parcel: Parcel): HouseKeepingOrder {

            // Named arguments are evaluated in the order written, so each flag is read just before
            // the object it guards, matching writeToParcel.
            return HouseKeepingOrder(
                houseKeepingItem = if (parcel.readInt() == 0) null else HousekeepingItem.CREATOR.createFromParcel(parcel),
                option = if (parcel.readInt() == 0) null else HousekeepingItemOption.CREATOR.createFromParcel(parcel),
                quantity = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HouseKeepingOrder?> {
            return arrayOfNulls(size)
        }
    }


}
