/*
 * Holds the verification session URL that a Success state shows.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

class UiIncodeVerificationModel(val url: String)
