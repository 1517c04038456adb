/*
 * Holds one axpToken string in a plain class, so two instances compare by identity, not by
 * content.
 */
package com.obvavan.mobile.kmp.features.mapi.model

class AuthTokens(
    val axpToken: String = ""
)
