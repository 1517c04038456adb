/*
 * Holds one parcelable "price from" summary entry, with an optional icon, display strings, price
 * type, note and complimentary flag.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcelable

import com.obvavan.style.paintcode.icons.ContentIconType

import kotlinx.parcelize.Parcelize

@Parcelize
data class SAProductSummaryPriceFrom(
    val icon: ContentIconType?,
    val title: String,
    val text: String,
    val type: SAPriceType,
    val note: String,
    val isComplimentary: Boolean
) : Parcelable {
    companion object {
        /**
         * Blank default with no icon, empty strings, PerPerson type and isComplimentary false.
         */
        val EMPTY = SAProductSummaryPriceFrom(
            icon = null,
            title = "",
            text = "",
            type = SAPriceType.PerPerson,
            note = "",
            isComplimentary = false
        )
    }
}
