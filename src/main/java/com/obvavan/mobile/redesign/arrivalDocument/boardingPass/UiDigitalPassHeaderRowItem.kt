/*
 * Title, subtitle and gravity int for one header cell; either text may be null.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiDigitalPassHeaderRowItem(
    val title: String?,
    val subtitle: String?,
    val gravity: Int
): Parcelable
