/*
 * Pairs a verification ID with a URL string, and both are required and non-null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

class IncodeSession(
    val verificationId: String,
    val url: String
)
