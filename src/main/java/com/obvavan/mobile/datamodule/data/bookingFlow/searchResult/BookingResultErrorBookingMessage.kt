/*
 * Holds an error title and body from JSON, renamed to errorTitle and errorMessage.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingResultErrorBookingMessage(
		@SerializedName("title") val errorTitle: String?,
		@SerializedName("body") val errorMessage: String?): Parcelable
