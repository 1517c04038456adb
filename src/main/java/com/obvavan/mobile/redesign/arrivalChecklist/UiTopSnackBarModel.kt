/*
 * Describes one top snack bar message, where autoHideDuration is in milliseconds and defaults to
 * three seconds.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

data class UiTopSnackBarModel (
    val message: String,
    val show: Boolean,
    val autoHideDuration: Long = 3000L
)
