/*
 * Sent by CreditCardWebViewClient with the description of a main-frame load error.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnVerificationRedirectError(val description: String) : ActivityAction
