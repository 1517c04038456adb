/*
 * Describes one priced option of a spa treatment and turns its price into display text. Both price
 * getters print a whole amount without decimals and return an empty string for a null or zero
 * price. The parcel format writes a flag before the price so a null price survives the round trip.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.spa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Currency

data class SpaVariant(
    @SerializedName("text") val text: String?,
    @SerializedName("price") val price: Double?,
    val priceString: String? = null,
    @SerializedName("currency") val currency: String?
) : Parcelable {
    val priceWithCurrency: String
        get() {
            // A price of 0.0 is treated like a missing one, so free variants show no price text.
            val priceValue = price ?: return ""
            if (priceValue == 0.0) return ""
            
            // Format price: show decimals only if needed (e.g., 920.5 -> "920.5", 920.0 -> "920")
            val priceText = if (priceValue % 1.0 == 0.0) {
                priceValue.toLong().toString()
            } else {
                // Double.toString can switch to exponent form, e.g. 0.0001 becomes "1.0E-4".
                priceValue.toString()
            }
            
            // Map currency code to symbol, fallback to currency code if mapping fails
            val currencyDisplay = currency?.takeIf { it.isNotEmpty() }?.let { code ->
                try {
                    // Currency.getInstance throws for codes that are not ISO 4217, and the symbol
                    // follows the default locale, so "USD" may show as "$" or "US$".
                    Currency.getInstance(code).symbol
                } catch (e: Exception) {
                    code // Fallback to currency code if symbol not found
                }
            } ?: return priceText
            
            // A null or empty currency has already returned the bare number; e.g. 920.0 with the
            // unknown code "ABC" gives "ABC 920".
            return "$currencyDisplay $priceText"
        }
    
    val showablePrice: String
        get() {
            val priceValue = price ?: return ""
            if (priceValue == 0.0) return ""
            return if (priceValue % 1.0 == 0.0) {
                priceValue.toLong().toString()
            } else {
                priceValue.toString()
            }
        }

    /**
     * The price flag is read first; a flag of 0 means no double follows.
     */
    constructor(parcel: Parcel) : this(
        text = parcel.readString(),
        price = if (parcel.readInt() != 0) parcel.readDouble() else null,
        priceString = parcel.readString(),
        currency = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(priceString)
        dest.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpaVariant> {
        override fun createFromParcel(parcel: Parcel): SpaVariant {
            return SpaVariant(parcel)
        }

        override fun newArray(size: Int): Array<SpaVariant?> {
            return arrayOfNulls(size)
        }
    }
}
