/*
 * Holds the JSON flag "bookableOnline", which is null when the key is absent.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class BookingConfig(@SerializedName("bookableOnline")
                         val bookableOnline: Boolean? = null)
