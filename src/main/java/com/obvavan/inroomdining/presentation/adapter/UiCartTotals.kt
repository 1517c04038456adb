/*
 * Holds the cart's subtotal, fees, charges, currency code and disclaimer as one recycler item of
 * the cart-total type. It also implements `Parcelable` by hand, so the write order and the read
 * order must stay identical.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

data class UiCartTotals(val subTotal: Float, val deliveryFee: Float, val serviceCharge: Float,
        val taxCharge: Float, val adminCharge: Float, val currencyCode: String, val disclaimer: String):
        RecyclerItem(RecyclerViewType.CartTotalItemType), Parcelable {

    /**
     * Writes five floats and then two strings. `createFromParcel` reads them back by position, so
     * reordering either side swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(subTotal)
        parcel.writeFloat(deliveryFee)
        parcel.writeFloat(serviceCharge)
        parcel.writeFloat(taxCharge)
        parcel.writeFloat(adminCharge)
        parcel.writeString(currencyCode)
        parcel.writeString(disclaimer)
    }

    /**
     * Returns 0, meaning no file descriptors are flagged among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UiCartTotals> {
        /**
         * The `!!` on each string throws if a null was written in that slot.
         */
        override fun createFromParcel(parcel: Parcel): UiCartTotals {
            return UiCartTotals(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UiCartTotals?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiCartTotals> = Creator()
    }
}
