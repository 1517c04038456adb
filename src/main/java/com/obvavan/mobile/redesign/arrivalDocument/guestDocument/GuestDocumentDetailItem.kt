/*
 * Holds one label and value pair as plain strings.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

data class GuestDocumentDetailItem(val label: String, val value: String)
