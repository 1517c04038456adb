/*
 * Card number field: typing is limited to phone-style keys, capped at 23 characters and grouped
 * with spaces by CreditCardSpacesInputFilter, while the value read back has spaces removed and can
 * be checked with a Luhn sum.
 */
package com.obvavan.mobile.modules.propertyContent.textField

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig

class CardNumberFieldModule(
    context: Context,
    set: AttributeSet?
) : TextFieldModule(context, set) {

    override fun getInputString() : String {
        return binding.textEditText.text.toString().replace(" ", "")
    }

    /**
     * Needs at least 15 digits and a Luhn sum ending in 0, and assumes only digits remain. For
     * 4111111111111111 the undoubled digits from the right add to 8 and the doubled ones to 7×2
     * plus 8, giving 30, so it is valid.
     */
    fun isCardNumberValid(): Boolean {
        val s = getInputString()
            .trim()
            .replace(" ", "")
        if (s.isEmpty()) {
            return false
        }
        var i = s.length - 1
        var l = 0

        // Luhn check: digits at odd positions counted from the right
        while (i >= 0) {
            l += s[i] - '0'
            i -= 2
        }

        // Luhn check: doubled digits at even positions counted from the right
        i = s.length - 2
        while (i >= 0) {
            var n = 2 * (s[i] - '0')
            l += if (n > 9) n - 9 else n
            i -= 2
        }
        return l % 10 == 0 && getInputString().trim().replace(" ", "").length >= 15
    }

    /**
     * Goes through setListener, so it replaces any TextChangedListener already set on the field.
     */
    fun setCardValidationListener(listener: CardNumberValidationListener) {
        setListener(object : TextChangedListener {
            override fun onTextChanged(text: String) {
                // This fires on every change that leaves a valid number.
                if (isCardNumberValid()) {
                    listener.onCardNumberValid()
                }
            }
        })
    }


    /**
     * Runs after super so these filters replace any length filter set from the config.
     */
    override fun setupView(fromRequestField: FieldConfig) {
        super.setupView(fromRequestField)
        binding.textEditText.inputType = InputType.TYPE_CLASS_PHONE
        val maxLength = 23
        binding.textEditText.filters = arrayOf(
            InputFilter.LengthFilter(maxLength),
            CreditCardSpacesInputFilter()
        )
    }
}
