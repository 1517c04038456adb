/*
 * Carries a map of analytics parameters as a Parcelable; each raw value must be writable to a
 * Parcel.
 */
package com.obvavan.mobile.features.bookingFlow.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class BFQueryAnalyticsData(
    val params: Map<String, @RawValue Any?>
) : Parcelable
