/*
 * Receives the field's full text after each change.
 */
package com.obvavan.mobile.modules.propertyContent.textField

interface TextChangedListener {
    fun onTextChanged(text: String)
}
