package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable icon color and message pair, so it can be passed through Android Bundles and Intents.
 */
@Parcelize
data class SAvailabilitySummary(
    val iconColor: SAIconColorType,
    val message: String,
) : Parcelable
