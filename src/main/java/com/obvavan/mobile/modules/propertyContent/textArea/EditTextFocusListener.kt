package com.obvavan.mobile.modules.propertyContent.textArea

import android.view.View
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule
import java.util.Locale

/**
 * Focus listener of a text field's input: the hint is upper-cased while the field has focus and
 * given back as is when focus leaves, as the text area does for its own input.
 */
class EditTextFocusListener(
    private val module: TextFieldModule,
    private val hint: String?,
    private val type: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        module.binding.textInputLayout.hint = if (hasFocus) hint?.uppercase(Locale.ROOT) else hint
    }
}
