/*
 * Switches a time field's floating hint between its given casing while the field is empty and
 * upper case once the field has text.
 */
package com.obvavan.mobile.modules.propertyContent.timeField

import com.obvavan.style.utilities.listeners.SimpleTextWatcher
import java.util.Locale
import kotlin.jvm.internal.Ref

class HintCasingTextWatcher(
    private val module: TimeFieldModule,
    private val hintRef: Ref.ObjectRef<String>
) : SimpleTextWatcher() {

    override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
        if (string != null && string.isEmpty()) {
            // The hint is read through hintRef on every change, so a new element takes effect on
            // the next text change.
            module.binding.timeInputLayout.hint = hintRef.element
        } else {
            module.binding.timeInputLayout.hint =
                hintRef.element.uppercase(Locale.ROOT)
        }
    }
}
