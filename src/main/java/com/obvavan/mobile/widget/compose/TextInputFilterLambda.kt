/*
 * Cleans text-field input according to `mode`, then writes the result to `state` and passes the
 * same value to `onValueChange`, in that order. Modes 0 and 3 keep up to 4 digits, mode 2 keeps up
 * to 19 digits, mode 1 trims, and any other mode keeps only a fixed character set.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class TextInputFilterLambda(val onValueChange: Function1<String, Unit>, val state: MutableState<String>, val mode: Int) : Function1<Any?, Any?> {
    /**
     * The first argument is discarded, and the other three are passed on unchanged.
     */
    constructor(ignored: Any?, onValueChange: Function1<String, Unit>, state: MutableState<String>, mode: Int) : this(onValueChange, state, mode)
    override fun invoke(p1: Any?): Any? {
        val raw = p1 as String
        when (mode) {
            0 -> {
                val digitsOnly = raw.filter { it.isDigit() }
                // Input over the limit is dropped: the state keeps its old value and the callback
                // is not called. For example, "12a345" becomes "12345", which has five digits and
                // is rejected.
                if (digitsOnly.length <= 4) {
                    state.value = digitsOnly
                    onValueChange.invoke(digitsOnly)
                }
                return Unit
            }
            1 -> {
                val trimmed = raw.trim()
                state.value = trimmed
                onValueChange.invoke(trimmed)
                return Unit
            }
            2 -> {
                val digitsOnly = raw.filter { it.isDigit() }
                if (digitsOnly.length <= 19) {
                    state.value = digitsOnly
                    onValueChange.invoke(digitsOnly)
                }
                return Unit
            }
            3 -> {
                val digitsOnly = raw.filter { it.isDigit() }
                if (digitsOnly.length <= 4) {
                    state.value = digitsOnly
                    onValueChange.invoke(digitsOnly)
                }
                return Unit
            }
            else -> {
                // Keeps only the allowed characters and collapses runs of whitespace into one space
                val filtered = raw.filter { it.toString().matches(Regex("[A-Za-z0-9 \\-.,']")) }
                // Space is the only whitespace the filter keeps, so this collapses runs of spaces
                // and removes leading ones, while a single trailing space stays. For example, "  a
                // b " becomes "a b ".
                val cleaned = filtered.replace(Regex("\\s{2,}"), " ").trimStart()
                state.value = cleaned
                onValueChange.invoke(cleaned)
                return Unit
            }
        }
    }

}
