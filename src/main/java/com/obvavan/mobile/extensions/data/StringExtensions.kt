/*
 * String helpers that check for strict E.164 phone numbers and strip accents and punctuation.
 */
package com.obvavan.mobile.extensions.data

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.Normalizer
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.isPhoneNumber(): Boolean {
    return try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // With the unknown region "ZZ", the number needs its own + country code to parse, and the
        // E164 round-trip comparison rejects any spacing or formatting.
        val phoneNumber = phoneUtil.parse(this, "ZZ")
        phoneUtil.isValidNumber(phoneNumber) && phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164) == this
    } catch (e: NumberParseException) {
        false
    }
}

fun String.stripDiacriticsAndSymbols(): String {
    // NFD splits an accented letter into its base letter plus combining marks, which the pattern
    // then removes, so é becomes e.
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    val matcher: Matcher = Pattern
            .compile("\\p{InCombiningDiacriticalMarks}+")
            .matcher(normalized)
    val stripped = matcher.replaceAll("")
    return stripped.replace("[.,\\/#!$%\\^&\\*;:{}=\\-_`~()£@'|\\\\`\"\\[\\]<> ]".toRegex(), "")
}
