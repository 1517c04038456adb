/*
 * Shows the date-time field's hint unchanged while the field is empty and upper-cased once it
 * holds text.
 */
package com.obvavan.inroomdining.customview

import com.obvavan.style.utilities.listeners.SimpleTextWatcher

class HintTextWatcher(private val module: IrdDatetimeFieldModule, private val hint: String?) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s.let {
            module.binding.datetimeInputLayout.hint = if (s?.length == 0)   hint else hint?.uppercase()
        }
    }
}
