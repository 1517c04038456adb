/*
 * Handles keyboard actions in the special-request sheet. Action id 6 dismisses the sheet, sends
 * the trimmed input to callSubmit if one is set, and reports the action as consumed.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import android.view.KeyEvent
import android.widget.TextView

class SpecialRequestEditorActionListener(
    @JvmField val sheet: BFCheckoutSpecialRequestBottomSheet
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == 6) {
            // The sheet is dismissed before its input is read and before the callback runs.
            sheet.dismiss()

            val callback = sheet.callSubmit
            val bind = sheet.binding
            val inputText = bind.input.text.toString().trim()

            callback?.invoke(inputText)
            return true
        }
        // Any other action id returns false, so the framework applies its default handling.
        return false
    }
}
