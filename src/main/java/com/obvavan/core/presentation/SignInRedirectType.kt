package com.obvavan.core.presentation

/**
 * With one constant, a when over this type needs one branch.
 */
enum class SignInRedirectType {
    OpenNBF;

    companion object {

    }
}
