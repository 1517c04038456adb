/*
 * One digital pass header row holding two optional items, made parcelable through Parcelize.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiDigitalPassHeaderRow(
    val firstItem: UiDigitalPassHeaderRowItem?,
    val secondItem: UiDigitalPassHeaderRowItem?
): Parcelable
