/*
 * Carries the reservation phone number from JSON "plainText", or null when absent.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class ReservationPhone(@SerializedName("plainText")
                            val plainText: String? = null)
