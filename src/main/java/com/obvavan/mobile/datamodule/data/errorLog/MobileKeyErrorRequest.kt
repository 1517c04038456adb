/*
 * Holds one mobile key error report; only subject and device have defaults.
 */
package com.obvavan.mobile.datamodule.data.errorLog

data class MobileKeyErrorRequest(
    val subject: String = "Mobile Key Error",
    val device: String = "Android",
    val timestamp: String,
    val messageToGuest: String,
    val error: String,
    val propertyCode: String,
    val appVersion: String,
)
