/*
 * Bed customer type with two codes, accessibility flags and detailed offers; @Parcelize generates
 * its Parcelable code.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingBedCustType(
    val description: String,
    val owsCode: String,
    val orsCode: String,
    val accessible: Boolean,
    val accessibleOnly: Boolean,
    val offers: List<BookingBedOfferDetailed>
) : Parcelable
