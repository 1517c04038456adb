/*
 * Sent by CreditCardWebViewClient with each URL the verification page visits.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnVerificationRedirect(val redirectUrl: String) : ActivityAction
