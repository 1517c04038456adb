package com.obvavan.mobile.kmp.client.interceptor

/**
 * Provide the types of Auth
 **/
enum class AuthType {
    JWT,
    UUID,
    YACHT
}
