package com.obvavan.mobile.kmp.client.interceptor

/**
 * Provide two types of Auth
 **/
private enum class AuthType {
    /**
     * Private to this file, so no other file can refer to it.
     */
    Axp,
    UserToken
}
