/*
 * Serves as one of two single-argument handlers, chosen by caseId. Case 0 copies the card's radio
 * selection into accessibility semantics. Other cases pass OTP field text to the captured
 * callback, together with a flag for whether the text is complete.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue

class SemanticsOrOtpChangeHandler(
    val captured: Any?,
    val caseId: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (caseId) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).selected =
                    (captured as FSIconCardUiModel).isRadioButtonSelected
            }

            else -> {
                val secondCaptured = captured as (String, Boolean) -> Unit
                val value = p1 as TextFieldValue
                // Ignore input longer than the six OTP digits.
                if (value.text.length > 6) return
                val text = value.text
                // The flag is true only at exactly six characters. For example, "12345" gives
                // false and "123456" gives true. Characters are not checked to be digits.
                secondCaptured(text, text.length == 6)
            }
        }
    }
}
