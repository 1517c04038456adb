/*
 * Holds a guarantee type, card code and cardholder name as plain strings.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class Guarantee(
    val type: String,
    val cardCode: String,
    val cardholderName: String,
)
