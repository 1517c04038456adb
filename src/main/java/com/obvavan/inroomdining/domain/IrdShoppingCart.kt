/*
 * Holds a cart of items with its charges, currency, outlet and provider, and copies it through an
 * Android Parcel. writeToParcel writes the item count, each item, then the scalar fields in a
 * fixed order. createFromParcel reads them back in exactly that order, because the parcel carries
 * no field names, so the two methods must change together. subTotal is worked out from the items
 * alone and leaves out the stored charges.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.inroomdining.providers.IrdProvider

data class IrdShoppingCart(
    val items: List<IrdShoppingCartItem>,
    val total: Float,
    val serviceCharge: Float,
    val tax: Float,
    val propertyCode: String,
    val outletCode: String,
    val currencyCode: String,
    val deliveryCharge: Float,
    val type: IrdProvider
): Parcelable {
    /** The items' total before charges: each unit price times its quantity. */
    val subTotal: Float
        get() = items.sumOf { (it.price * it.quantity).toDouble() }.toFloat()


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items to rebuild. An empty cart writes
        // 0 and reads back as an empty list.
        parcel.writeInt(this.items.size)
        this.items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(this.total)
        parcel.writeFloat(this.serviceCharge)
        parcel.writeFloat(this.tax)
        parcel.writeString(this.propertyCode)
        parcel.writeString(this.outletCode)
        parcel.writeString(this.currencyCode)
        parcel.writeFloat(this.deliveryCharge)
        // The provider is stored by its enum name. valueOf turns it back on read and throws if the
        // name is not an IrdProvider constant.
        parcel.writeString(this.type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IrdShoppingCart> {

        override fun createFromParcel(parcel: Parcel): IrdShoppingCart {
            // Arguments are positional and match the write order. Each readString()!! throws if a
            // null string was written.
            return IrdShoppingCart(
                    buildList {
                        repeat(parcel.readInt()) {
                            add(IrdShoppingCartItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    IrdProvider.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<IrdShoppingCart?> {
            return arrayOfNulls(size)
        }
    }
}
