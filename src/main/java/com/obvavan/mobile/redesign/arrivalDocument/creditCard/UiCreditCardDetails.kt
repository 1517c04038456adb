/*
 * Holds the six card form strings, all defaulting to empty, and parcels them by hand so they can
 * travel through a Bundle or saved state; writeToParcel and createFromParcel rely on the same
 * field order.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import android.os.Parcel
import android.os.Parcelable

data class UiCreditCardDetails(
    val number: String = "",
    val expDate: String = "",
    val cvc: String = "",
    val name: String = "",
    val country: String = "",
    val postalCode: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(number)
            writeString(expDate)
            writeString(cvc)
            writeString(name)
            writeString(country)
            writeString(postalCode)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UiCreditCardDetails> {
        /**
         * Reads back positionally in constructor order; the !! would throw on a null string, which
         * writeToParcel never writes because every property is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel) = UiCreditCardDetails(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<UiCreditCardDetails>(size)
    }
}
