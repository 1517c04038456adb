/*
 * Holds the Parcelable data that DigitalBoardingPass draws. Color fields are ARGB ints passed to
 * Compose Color, and null selects the theme fallback. Rows are drawn in list order.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiDigitalPass(
    val title: String,
    val headerImageUrl: String?,
    val portraitImageUrl: String?,
    val qrCode: String?,
    val qrCodeMessage: String?,
    val backgroundColor: Int?,
    val passBackgroundGradientStartColor: Int?,
    val passBackgroundGradientEndColor: Int?,
    val textColor: Int?,
    val googlePayPassJwt: String,
    val rows: ArrayList<UiDigitalPassHeaderRow>
) : Parcelable
