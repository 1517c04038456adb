/*
 * Clears the module's error styling on the first edit while its error text is visible.
 */
package com.obvavan.mobile.modules.propertyContent.textField

import android.view.View

class SimpleSetupListener(
    val module: TextFieldModule
) : TextChangedListener {
    override fun onTextChanged(text: String) {
        if (module.binding.errorText.visibility == View.VISIBLE) {
            module.resetStyle()
        }
    }
}
