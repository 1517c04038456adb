/*
 * Holds one cart line (item, unit price, quantity, comments, optional modifiers, lead time and
 * taxes) and copies it through an Android Parcel. writeToParcel and createFromParcel must keep the
 * same field order, because the parcel stores values only. Each nested modifier and tax writes and
 * reads its own fields in between, so a change to IrdModifier or IrdTax parcelling shifts
 * everything read after it.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable

data class IrdShoppingCartItem(
    val name: String,
    val code: String,
    val price: Float,
    val currencyCode: String,
    val quantity: Int,
    val comments: String,
    val modifiers: List<IrdModifier>?,
    val leadTimeMinutes: Int,
    val taxes: List<IrdTax>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.code)
        parcel.writeFloat(this.price)
        parcel.writeString(this.currencyCode)
        parcel.writeInt(this.quantity)
        parcel.writeString(this.comments)
        // A 1 or 0 flag comes before the list so null and empty stay distinct. Null writes only 0,
        // while an empty list writes 1 and then a count of 0.
        if (this.modifiers != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.modifiers.size)
            this.modifiers.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(this.leadTimeMinutes)
        // Taxes are not nullable, so only a count is written, with no presence flag.
        parcel.writeInt(this.taxes.size)
        this.taxes.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<IrdShoppingCartItem> {

        override fun createFromParcel(parcel: Parcel): IrdShoppingCartItem {
            // Each !! throws on a null string, so name, code, currencyCode and comments must have
            // been written non-null.
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val price = parcel.readFloat()
            val currencyCode = parcel.readString()!!
            val quantity = parcel.readInt()
            val comments = parcel.readString()!!
            val hasModifiers = parcel.readInt()
            val modifiers: ArrayList<IrdModifier>?
            if (hasModifiers != 0) {
                modifiers = ArrayList()
                repeat(parcel.readInt()) {
                    modifiers.add(IrdModifier.CREATOR.createFromParcel(parcel))
                }
            } else {
                modifiers = null
            }
            val leadTimeMinutes = parcel.readInt()

            val taxes = buildList {
                repeat(parcel.readInt()) {
                    add(IrdTax.CREATOR.createFromParcel(parcel))
                }
            }

            return IrdShoppingCartItem(name, code, price, currencyCode, quantity, comments, modifiers, leadTimeMinutes, taxes)
        }

        override fun newArray(size: Int): Array<IrdShoppingCartItem?> {
            return arrayOfNulls(size)
        }
    }

}
