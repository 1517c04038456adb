/*
 * The two radio behaviors: clear the date, or open the date-time picker.
 */
package com.obvavan.mobile.widget.compose

sealed class FSDateRadioOptionType {
    object EarliestAvailable : FSDateRadioOptionType()
    object ScheduleLater : FSDateRadioOptionType()
}
