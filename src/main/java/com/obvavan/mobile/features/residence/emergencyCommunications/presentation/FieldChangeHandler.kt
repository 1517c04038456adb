/*
 * Sends every form field's edits through one callable whose integer mode picks the cast, the
 * filtering and what gets stored. Modes 0 to 5 pass the value on and use state only as an
 * interaction flag, which is true except after a country pick in mode 5. The checkbox modes 6 and
 * 7 and the fallback copy the boolean into state before calling onChange. Modes 8 to 13 clean or
 * limit text, and input they reject touches neither state nor onChange, so the field keeps its
 * last value.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.MutableState

import com.obvavan.mobile.datamodule.data.db.model.Country

/**
 * Shared change handler for the form fields; [mode] selects how the new value is
 * checked or filtered before it is stored in [state] and passed to [onChange].
 */
class FieldChangeHandler(
    val onChange: Function1<Any?, Unit>,
    val state: MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Unit> {
    public override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value of the wrong type for the mode throws ClassCastException at this cast.
                onChange(value as String)
                state.value = true
            }
            1 -> {
                onChange(value as Boolean)
                state.value = true
            }
            2 -> {
                onChange(value as Boolean)
                state.value = true
            }
            3 -> {
                onChange(value as String)
                state.value = true
            }
            4 -> {
                onChange(value as String)
                state.value = true
            }
            5 -> {
                onChange(value as Country)
                state.value = false
            }
            6 -> {
                val checked = value as Boolean
                state.value = checked
                onChange(checked)
            }
            7 -> {
                val checked = value as Boolean
                state.value = checked
                onChange(checked)
            }
            8 -> {
                // At most four characters, digits only
                val trimmed = (value as String).trim()
                // For example, 123 with surrounding spaces is kept as 123, while 12a or 12345 is
                // dropped.
                if (trimmed.length <= 4 && trimmed.all { it.isDigit() }) {
                    state.value = trimmed
                    onChange(trimmed)
                }
            }
            9 -> {
                // At most 19 characters holding at most 16 digits
                val trimmed = (value as String).trim()
                // The 19-character limit leaves room for separators: 1234 5678 9012 3456 has 19
                // characters and 16 digits, so it passes and is stored with its spaces.
                if (trimmed.length <= 19) {
                    val digits = trimmed.filter { it.isDigit() }
                    if (digits.length <= 16) {
                        state.value = trimmed
                        onChange(trimmed)
                    }
                }
            }
            10 -> {
                // Characters other than letters, digits, space, hyphen, period, comma and
                // apostrophe are removed instead of rejecting the whole input, so ab#c becomes
                // abc.
                val filtered = (value as String).filter { Regex("[A-Za-z0-9 \\-.,']").matches(it.toString()) }
                state.value = filtered
                onChange(filtered)
            }
            11 -> {
                val trimmed = (value as String).trim()
                state.value = trimmed
                onChange(trimmed)
            }
            12 -> {
                val trimmed = (value as String).trim()
                if (trimmed.length <= 4) {
                    state.value = trimmed
                    onChange(trimmed)
                }
            }
            13 -> {
                val newText = value as String
                // This limit counts the untrimmed text, so leading and trailing spaces count
                // toward the 200 characters.
                if (newText.length <= 200) {
                    state.value = newText
                    onChange(state.value as String)
                }
            }
            else -> {
                val checked = value as Boolean
                state.value = checked
                onChange(checked)
            }
        }
    }
}
