package com.obvavan.core.presentation.alert

/**
 * Called when the user taps the positive (confirming) button of an alert or error view.
 */
fun interface OnPositiveButtonClickListener {
    fun onPositiveButtonClick()
}
