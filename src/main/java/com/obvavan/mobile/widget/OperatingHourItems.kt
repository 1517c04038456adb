/*
 * A group of operating-hour rows that is shown as one block.
 */
package com.obvavan.mobile.widget

data class OperatingHourItems(
    val items: ArrayList<OperatingHours>
)
