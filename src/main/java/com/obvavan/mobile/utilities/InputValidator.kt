package com.obvavan.mobile.utilities

import android.widget.EditText

/**
 * Checks of a form field's current input before it is sent.
 */
object InputValidator {
    fun isEmpty(editText: EditText): Boolean = editText.text.toString().trim().isEmpty()

    /** An empty field, or one that shows an error, holds no valid input. */
    fun hasError(editText: EditText): Boolean = editText.error != null || isEmpty(editText)
}
