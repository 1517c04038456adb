/*
 * Handles one input event for a form field: depending on kind, it casts the new value, may trim,
 * filter or length-check it, stores it in the field's MutableState and passes it to the callback.
 * Input that fails a check is dropped, so the state keeps its previous value and the callback is
 * not called. A value of the wrong type fails as a ClassCastException inside invoke.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.MutableState
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils
import org.joda.time.DateTime

class FieldChangeListener(
    callback: Function1<*, Unit>,
    state: MutableState<*>,
    val kind: Int,
) : Function1<Any?, Unit> {
    // Each kind passes the value type its callback and state were built for.
    @Suppress("UNCHECKED_CAST") val callback = callback as (Any) -> Unit
    @Suppress("UNCHECKED_CAST") val state = state as MutableState<Any?>

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> { state.value = it as String; callback(it) }
            1 -> { state.value = it as Boolean; callback(it) }
            2 -> { state.value = it as Boolean; callback(it) }
            3 -> { state.value = it as String; callback(it) }
            4 -> { state.value = it as String; callback(it) }
            5 -> { state.value = it as String; callback(it) }
            6 -> { state.value = it as String; callback(it) }
            7 -> { state.value = it as Boolean; callback(it) }
            // Kinds 8, 9 and 11 check the length of the raw text but store it untrimmed and send
            // the callback a trimmed copy, so the state and the callback can differ by surrounding
            // spaces.
            8 -> if ((it as String).length <= 75) { state.value = it; callback(it.trim()) }
            9 -> if ((it as String).length <= 100) { state.value = it; callback(it.trim()) }
            10 -> {
                val trimmed = (it as String).trim()
                val digitsOnly = trimmed.filter { ch -> ch.isDigit() }
                val expectedLength =
                    when (CreditCardUtils.detectCardScheme(digitsOnly)) {
                        CardScheme.AMERICAN_EXPRESS -> 15
                        CardScheme.DINERS_CLUB -> 14
                        CardScheme.MAESTRO, CardScheme.CHINA_UNION_PAY -> 19
                        else -> 16
                    }
                // Allows one separator per four digits: a 15-digit American Express number may be
                // up to 18 characters, a 16-digit default card up to 20, and a 19-digit card up to
                // 23.
                val spacedMaxLength = expectedLength + expectedLength / 4
                if (trimmed.length <= spacedMaxLength && digitsOnly.length <= expectedLength) {
                    state.value = trimmed
                    callback(trimmed)
                }
            }
            11 -> if ((it as String).length <= 16) { state.value = it; callback(it.trim()) }
            12 -> {
                // Keeps letters, digits, characters from space to dot, comma and apostrophe
                val filtered = (it as String).filter { ch -> ch.toString().matches(Regex("[A-Za-z0-9 -.,']")) }
                state.value = filtered
                callback(filtered)
            }
            13 -> {
                val trimmed = (it as String).trim()
                if (trimmed.length <= 4) { state.value = trimmed; callback(trimmed) }
            }
            // Here state holds a Boolean that is reset to false after the DateTime goes to the
            // callback; the else branch does the same for any kind above 15.
            14 -> { callback(it as DateTime); state.value = false }
            15 -> { state.value = it as String; callback(it) }
            else -> { callback(it as DateTime); state.value = false }
        }
    }
}
