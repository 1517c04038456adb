package com.obvavan.mobile.modules.propertyContent.dateField

import com.obvavan.style.utilities.listeners.SimpleTextWatcher
import kotlin.jvm.internal.Ref

// Shows the hint as entered while the field is empty and upper-cased once it has text
class DateFieldHintWatcher(private val module: DateFieldModule, private val hint: Ref.ObjectRef<String>) : SimpleTextWatcher() {

    /**
     * The hint is read from the ref on every change, so a new hint.element shows on the next edit.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Null text is not treated as empty, so it gets the upper-cased hint.
        if (text?.isEmpty() == true) {
            module.binding.dateInputLayout.hint = hint.element
        } else {
            module.binding.dateInputLayout.hint = hint.element.uppercase()
        }
    }
}
