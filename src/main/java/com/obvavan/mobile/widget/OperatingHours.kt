/*
 * One row of opening times: a day label and its hours text.
 */
package com.obvavan.mobile.widget

data class OperatingHours(
    val day: String,
    val hours: String
)
