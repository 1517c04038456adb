/*
 * Holds what a card save returns: a redirect URL and a token.
 */
package com.obvavan.mobile.kmp.features.creditcard

data class SaveCreditCardResult(val redirectUrl: String, val axpToken: String)
