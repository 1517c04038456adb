/*
 * Handles clicks for the special-request bottom sheet. Mode 0 only dismisses the sheet. Any other
 * mode passes the trimmed input to callSubmit, when it is set, and then dismisses the sheet.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import android.view.View

class SpecialRequestClickListener(
    @JvmField val sheet: BFCheckoutSpecialRequestBottomSheet,
    @JvmField val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                sheet.dismiss()
            }
            else -> {
                // submit logic
                val callback = sheet.callSubmit
                val bind = sheet.binding
                // Trimming strips surrounding whitespace, so input made only of spaces is
                // submitted as an empty string.
                val inputText = bind.input.text.toString().trim()

                callback?.invoke(inputText)

                sheet.dismiss()
            }
        }
    }
}
